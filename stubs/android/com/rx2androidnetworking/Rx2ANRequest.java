// Stands for android-networking's com.rx2androidnetworking.Rx2ANRequest (not served): a request whose Singles run
// the HTTP call when subscribed to, on the subscriber's thread.
package com.rx2androidnetworking;

import com.androidnetworking.common.ANRequest;
import com.google.gson.Gson;

import io.reactivex.Single;

import org.json.JSONObject;

public class Rx2ANRequest extends ANRequest {

    private static final Gson GSON = new Gson();

    public Rx2ANRequest(ANRequest.Builder<?> builder) {
        super(builder);
    }

    public Single<JSONObject> getJSONObjectSingle() {
        return Single.fromCallable(() -> parse(JSONObject::new));
    }

    public <T> Single<T> getObjectSingle(Class<T> type) {
        return Single.fromCallable(() -> parse(body -> GSON.fromJson(body, type)));
    }
}
