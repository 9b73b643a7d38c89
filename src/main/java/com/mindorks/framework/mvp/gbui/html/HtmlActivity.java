package com.mindorks.framework.mvp.gbui.html;

import android.os.Bundle;
import android.webkit.WebView;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;

/**
 * The user agreement, shipped with the app as an HTML page.
 */
public class HtmlActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        ((WebView) findViewById(R.id.web_view)).loadUrl("file:///android_asset/agreement.html");
    }
}
