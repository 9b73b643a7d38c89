package com.mindorks.framework.mvp.gbui.html;

import android.os.Bundle;
import android.webkit.WebView;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;

/**
 * A web page from the server, such as an advert's: its address is set in {@link #url} before the
 * screen starts.
 */
public class HtmlActivity2 extends BaseActivity {

    public static String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // url is read only here, when the screen is created, so it must be set before the activity
        // starts.
        setContentView(R.layout.activity_html);
        ((WebView) findViewById(R.id.web_view)).loadUrl(url);
    }
}
