/*
 * Sends a BaseRequest through RequestSender and turns the reply into a TrackResponse. The network
 * check comes first, so with no connection even a null request gets the no-network response.
 * Otherwise the request is tagged with the service type and context, sent by POST or GET,
 * decrypted when it reports itself encrypted, and then parsed.
 */
package com.amap.api.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.amap.api.track.internal.service.ServiceType;
import com.amap.api.track.internal.response.TrackResponse;

/**
 * 网络请求器
 * 发送并转换服务返回数据的工具类
 */
public final class NetworkRequester {

    /**
     * 发送请求
     */
    public static TrackResponse request(Context context, BaseRequest baseRequest, int serviceType) {
        if (!hasActiveNetwork(context)) {
            return ResponseFactory.noNetwork();
        }

        if (baseRequest == null) {
            Logger2.debug("BaseRequest is null");
            return ResponseFactory.requestFailed();
        }

        baseRequest.setServiceType(serviceType);
        // 请求属性
        baseRequest.setContext(context);
        String body = "";
        try {
            Response response;
            // Method type 1 selects POST; every other value falls back to GET.
            if (1 == baseRequest.getMethodType()) {
                RequestSender.getInstance();
                response = RequestSender.post(baseRequest, ServiceType.fromCode(serviceType));
            } else {
                RequestSender.getInstance();
                response = RequestSender.get(baseRequest, ServiceType.fromCode(serviceType));
            }

            // A missing response or body is reported as a failed request rather than parsed.
            if(response != null && response.data != null) {
                byte[] rawData = response.data;
                if (baseRequest.isEncrypted()) {
                    rawData = Crypto.decrypt(context, rawData);
                }

                // The body is the raw (or decrypted) bytes as UTF-8 text; an exception leaves body
                // empty and it is still parsed rather than reported as a request failure.
                body = new String(rawData, "UTF-8");
            } else {
                return ResponseFactory.requestFailed();
            }

        } catch (Exception ex) {
            Logger2.error("ex " + ex);
        }
        return TrackResponse.parse(body);
    }

    public static boolean isNetworkAvailable(Context context) {
        return hasActiveNetwork(context);
    }

    private static boolean hasActiveNetwork(Context context) {
        if (context == null) {
            return false;
        }

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return false;
        }

        NetworkInfo.State state = networkInfo.getState();
        // Only the disconnected and disconnecting states count as offline, so connecting,
        // suspended and unknown states are treated as online. A null context, manager or network
        // info counts as offline.
        return (state != null && state != NetworkInfo.State.DISCONNECTED && state != NetworkInfo.State.DISCONNECTING);
    }
}
