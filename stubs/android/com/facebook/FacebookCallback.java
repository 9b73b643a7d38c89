// Stands for the Facebook SDK's com.facebook.FacebookCallback (not served): told when a sign-in succeeds.
package com.facebook;

/**
 * Only success here; the SDK's callback also has onCancel and onError.
 */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);
}
