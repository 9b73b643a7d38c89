/*
 * Fetches QR code info for the stored token through the data manager, and downloads the QR image
 * into external storage. fetchQrCode parses the response into WechatResponse on the IO scheduler
 * and delivers it on the main thread to the view's showQrCode. downloadImage writes the file
 * through AndroidNetworking and, on success, asks the view to trigger a media scan. Both paths
 * show the loading indicator first and hide it on success or failure.
 */
package com.mindorks.framework.mvp.gbui.me.setting.third;

import android.os.Environment;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;
import com.mindorks.framework.mvp.data.network.model.WechatResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.gongban.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ThirdPresenterImpl<V extends ThirdView> extends BasePresenter<V> implements ThirdPresenter<V> {

    public ThirdPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchQrCode() {
        getMvpView().showLoading();
        // The token is read at call time. The chain parses on the IO scheduler and hands the
        // result or error to the handlers on the main thread.
        Disposable disposable = getDataManager().getWechatInfo(getDataManager().getToken(), "0")
                .map(new ObjectParser<>(WechatResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(wechatResponse -> onQrCodeLoaded(wechatResponse), throwable -> onLoadError(throwable));
        // The subscription is kept in the shared CompositeDisposable, so clearing that container
        // cancels a request still in flight.
        getCompositeDisposable().add(disposable);
    }

    private static void logProgress(long bytesDownloaded, long totalBytes) {
        Logger.i("已经下载了>>>" + bytesDownloaded);
        Logger.i("totalBytes=" + totalBytes);
    }

    @Override
    public void downloadImage(String url) {
        getMvpView().showLoading();
        Log.d("ThirdPresenter", "url=" + url);

        // Saves into the root of external storage under a fixed file name. The view's
        // notifyMediaScanner builds the same path, so the two must stay in step.
        AndroidNetworking.download(url, Environment.getExternalStorageDirectory().getAbsolutePath(), "wxsportqrcode.png")
                .setTag("wxsportqrcode")
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                    logProgress(bytesDownloaded, totalBytes);
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Logger.i("onDownloadComplete");
                        getMvpView().hideLoading();
                        getMvpView().showMessage(R.string.save_done);

                        getMvpView().notifyMediaScanner();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed download hides loading and shows the save-failed message. The
                        // error text goes only to the log.
                        getMvpView().hideLoading();
                        getMvpView().showMessage(R.string.save_fail);

                        Logger.e("onError" + anError.getMessage());
                    }
                });
    }

    private void onQrCodeLoaded(WechatResponse wechatResponse) throws Exception {
        getMvpView().hideLoading();
        // Passes only the QR file part from the response; showQrCode builds the full URL from it.
        getMvpView().showQrCode(wechatResponse.getWechat_device_qrcode());
    }

    private void onLoadError(Throwable throwable) throws Exception {
        getMvpView().hideLoading();

        // Only ANError failures reach handleApiError. Any other throwable just hides the loading
        // indicator and shows nothing further.
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            Log.d("ThirdPresenter", "" + anError.getErrorCode());
            handleApiError(anError);
        }
    }
}
