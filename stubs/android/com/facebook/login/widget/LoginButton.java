// Stands for the Facebook SDK's com.facebook.login.widget.LoginButton (not served): the "Continue with Facebook" button.
// A click signs in the stand-in's one Facebook account at once (user id 10001) and hands its token to the callback.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerCallback(FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (callback != null) {
            callback.onSuccess(new LoginResult(new AccessToken("facebook-token-10001", "10001")));
        }
        return true;
    }
}
