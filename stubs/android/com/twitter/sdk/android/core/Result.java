// Stands for Twitter Kit's com.twitter.sdk.android.core.Result (not served): what a finished request brings.
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
