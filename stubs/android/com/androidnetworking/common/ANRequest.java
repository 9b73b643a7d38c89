// Stands for android-networking's com.androidnetworking.common.ANRequest (not served): a request and its builder,
// run through AndroidNetworking's OkHttpClient. Listener results arrive on the main thread.
package com.androidnetworking.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ANRequest {

    private final Builder<?> builder;
    private DownloadProgressListener downloadProgressListener;

    public ANRequest(Builder<?> builder) {
        this.builder = builder;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        downloadProgressListener = listener;
        return this;
    }

    /**
     * Runs the call on the calling thread. A failed connection becomes an ANError with code 0, an
     * HTTP error status an ANError with that status and the response body.
     */
    protected Response execute() throws ANError {
        HttpUrl.Builder url = HttpUrl.get(builder.url).newBuilder();
        for (Map.Entry<String, String> entry : builder.queryParameters.entrySet()) {
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder request = new Request.Builder().url(url.build()).tag(builder.tag);
        for (Map.Entry<String, String> entry : builder.headers.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue());
        }
        // Any method other than POST goes out as a GET with no body in this stub, unlike
        // android-networking, which also sends PUT, DELETE, PATCH and HEAD requests with their own
        // method.
        if ("POST".equals(builder.method)) {
            request.post(requestBody());
        }
        try {
            Response response = AndroidNetworking.getClient().newCall(request.build()).execute();
            if (response.code() >= 400) {
                ANError error = new ANError();
                error.setErrorCode(response.code());
                error.setErrorBody(response.body().string());
                throw error;
            }
            return response;
        } catch (IOException e) {
            throw new ANError(e);
        }
    }

    /** The response body as text; a body that doesn't parse becomes an ANError too. */
    protected <T> T parse(ParseFunction<T> function) throws ANError {
        try (ResponseBody body = execute().body()) {
            return function.apply(body.string());
        } catch (ANError e) {
            throw e;
        } catch (Exception e) {
            throw new ANError(e);
        }
    }

    protected interface ParseFunction<T> {
        T apply(String body) throws Exception;
    }

    private RequestBody requestBody() {
        if (builder.multipartFiles.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : builder.bodyParameters.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : builder.bodyParameters.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : builder.multipartFiles.entrySet()) {
            File file = entry.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            multipart.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
        }
        return multipart.build();
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        deliver(() -> parse(JSONObject::new), listener::onResponse, listener::onError);
    }

    public void getAsBitmap(BitmapRequestListener listener) {
        deliver(() -> {
            try (ResponseBody body = execute().body()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = builder.bitmapConfig;
                byte[] bytes = body.bytes();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (bitmap == null) {
                    throw new ANError(new IOException("not an image: " + builder.url));
                }
                return bitmap;
            }
        }, listener::onResponse, listener::onError);
    }

    /** Writes the response to dirPath/fileName; progress is reported on the main thread. */
    public void startDownload(DownloadListener listener) {
        deliver(() -> {
            try (ResponseBody body = execute().body()) {
                File file = new File(builder.dirPath, builder.fileName);
                file.getParentFile().mkdirs();
                long total = body.contentLength();
                long done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (downloadProgressListener != null) {
                            long bytesDownloaded = done;
                            AndroidSchedulers.mainThread().scheduleDirect(
                                    () -> downloadProgressListener.onProgress(bytesDownloaded, total));
                        }
                    }
                }
                return file;
            }
        }, file -> listener.onDownloadComplete(), listener::onError);
    }

    private static <T> void deliver(Callable<T> call, Consumer<T> onResponse, Consumer<ANError> onError) {
        Single.fromCallable(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResponse, e -> onError.accept(e instanceof ANError ? (ANError) e : new ANError(e)));
    }

    public abstract static class Builder<R extends ANRequest> {
        final String method;
        final String url;
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> bodyParameters = new LinkedHashMap<>();
        final Map<String, File> multipartFiles = new LinkedHashMap<>();
        Object tag;
        Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        public String dirPath;
        public String fileName;

        public Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder<R> addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return this;
        }

        public Builder<R> addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Builder<R> addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public Builder<R> addBodyParameter(Map<String, String> parameters) {
            bodyParameters.putAll(parameters);
            return this;
        }

        public Builder<R> addMultipartFile(String key, File file) {
            multipartFiles.put(key, file);
            return this;
        }

        /** OkHttp has no request priority: calls run in the order they come. */
        public Builder<R> setPriority(Priority priority) {
            return this;
        }

        public Builder<R> setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder<R> setBitmapConfig(Bitmap.Config bitmapConfig) {
            this.bitmapConfig = bitmapConfig;
            return this;
        }

        public abstract R build();
    }
}
