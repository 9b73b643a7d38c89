// Stands for android-networking's com.androidnetworking.interfaces.DownloadProgressListener (not served).
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {

    void onProgress(long bytesDownloaded, long totalBytes);
}
