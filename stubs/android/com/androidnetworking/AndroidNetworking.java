// Stands for android-networking's com.androidnetworking.AndroidNetworking (not served): the entry point that holds
// the OkHttpClient and starts the GET and download request builders the app calls.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {

    private static OkHttpClient client = new OkHttpClient();

    /**
     * The context goes unused here; the library uses it to give a client without a cache a disk
     * cache.
     */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static ANRequest.Builder<ANRequest> get(String url) {
        return builder("GET", url);
    }

    public static ANRequest.Builder<ANRequest> download(String url, String dirPath, String fileName) {
        ANRequest.Builder<ANRequest> builder = builder("GET", url);
        builder.dirPath = dirPath;
        builder.fileName = fileName;
        return builder;
    }

    private static ANRequest.Builder<ANRequest> builder(String method, String url) {
        return new ANRequest.Builder<ANRequest>(method, url) {
            @Override
            public ANRequest build() {
                return new ANRequest(this);
            }
        };
    }
}
