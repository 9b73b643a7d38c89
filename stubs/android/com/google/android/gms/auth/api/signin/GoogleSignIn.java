// Stands for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignIn (not served): the entry to the
// sign-in client.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context) {
        return new GoogleSignInClient();
    }
}
