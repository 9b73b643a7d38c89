// Stands for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignInClient (not served). Signing in gives
// the stand-in's one Google account at once: id 30003, "Google User", no profile picture.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        // Always succeeds at once; the real call fails when no account was signed in before.
        return new Task<>(new GoogleSignInAccount("30003", "Google User", null));
    }
}
