// Stands for Twitter Kit's com.twitter.sdk.android.core.Callback (not served): told when a sign-in succeeds.
package com.twitter.sdk.android.core;

/**
 * Twitter Kit's Callback also declares an abstract failure method; this stub has none.
 */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);
}
