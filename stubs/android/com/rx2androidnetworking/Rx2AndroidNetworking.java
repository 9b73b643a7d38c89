// Stands for android-networking's com.rx2androidnetworking.Rx2AndroidNetworking (not served): the GET, POST and
// multipart upload builders whose requests answer as RxJava Singles.
package com.rx2androidnetworking;

import com.androidnetworking.common.ANRequest;

public class Rx2AndroidNetworking {

    public static ANRequest.Builder<Rx2ANRequest> get(String url) {
        return builder("GET", url);
    }

    public static ANRequest.Builder<Rx2ANRequest> post(String url) {
        return builder("POST", url);
    }

    public static ANRequest.Builder<Rx2ANRequest> upload(String url) {
        return builder("POST", url);
    }

    private static ANRequest.Builder<Rx2ANRequest> builder(String method, String url) {
        return new ANRequest.Builder<Rx2ANRequest>(method, url) {
            @Override
            public Rx2ANRequest build() {
                return new Rx2ANRequest(this);
            }
        };
    }
}
