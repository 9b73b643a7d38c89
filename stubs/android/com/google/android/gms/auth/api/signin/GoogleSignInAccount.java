// Stands for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignInAccount (not served): a signed-in
// Google account.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String id;
    private final String displayName;
    private final Uri photoUrl;

    public GoogleSignInAccount(String id, String displayName, Uri photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Null for an account without a profile picture. */
    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
