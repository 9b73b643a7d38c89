// Stands for the Facebook SDK's com.facebook.GraphRequest (not served): the Graph API's /me request. The stand-in
// answers, on the main thread, the profile of the stand-in account that the token belongs to (LoginButton signs it in):
// its id, the name "Facebook User" and no picture.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /** The "fields" asked for: the stand-in's profile holds the ones the app asks (id, name, picture). */
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        // Never fails here; the real request can give a null object on error.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONObject me = new JSONObject()
                        .put("id", accessToken.getUserId())
                        .put("name", "Facebook User")
                        .put("picture", new JSONObject().put("data", new JSONObject().put("url", "")));
                callback.onCompleted(me, new GraphResponse());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
