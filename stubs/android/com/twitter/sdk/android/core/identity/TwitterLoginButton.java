// Stands for Twitter Kit's com.twitter.sdk.android.core.identity.TwitterLoginButton (not served): the "Log in with
// Twitter" button. A click signs in the stand-in's one Twitter account at once (user 20002, "twitter_user").
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {

    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (callback != null) {
            callback.success(new Result<>(new TwitterSession(20002L, "twitter_user")));
        }
        return true;
    }
}
