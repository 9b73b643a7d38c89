// Stands for the Weibo SDK's com.sina.weibo.sdk.auth.WbAuthListener (not served): told when a sign-in succeeds.
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {

    void onSuccess(Oauth2AccessToken token);
}
