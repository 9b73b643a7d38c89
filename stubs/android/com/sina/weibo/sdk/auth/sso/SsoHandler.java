// Stands for the Weibo SDK's com.sina.weibo.sdk.auth.sso.SsoHandler (not served): Weibo's sign-in. Authorizing signs in
// the stand-in's one Weibo account at once (uid 40004).
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;

public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
        listener.onSuccess(new Oauth2AccessToken("weibo-token-40004", "40004"));
    }
}
