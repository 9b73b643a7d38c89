/*
 * Drives the About screen with three requests through DataManager. Each shows the loading
 * indicator and hides it again in both its success and error handlers. checkForUpdate and
 * loadVersionInfo both call readSteps and map the result into AppUpdateResponse; the first opens a
 * download dialog or a current-version message, and the second only toggles the update tip.
 * loadAboutUs calls readOxygen and shows its content on code 0. All three run on the IO scheduler,
 * deliver on the main-thread scheduler and are added to the CompositeDisposable.
 */
package com.mindorks.framework.mvp.gbui.me.about;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.AppUpdateResponse;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AboutPresenter<V extends AboutMvpView> extends BasePresenter<V> implements AboutMvpPresenter<V> {

    /**
     * Set only by handleUpdateResponse, from the latest update offered.
     */
    private String apkPath;
    private String apkName;

    public AboutPresenter(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void checkForUpdate() {
        getMvpView().showLoading();
        // Anything thrown in the ObjectParser map step reaches handleCheckError, which hides the
        // indicator but shows nothing else, since the error is not an ANError.
        Disposable disposable = getDataManager().readSteps(getDataManager().getToken())
                .map(new ObjectParser<>(AppUpdateResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(
                        updateResponse -> handleUpdateResponse(updateResponse),
                        throwable->handleCheckError(throwable));
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void loadAboutUs() {
        getMvpView().showLoading();
        // Failures go to handleUpdateError, which logs under the aboutUs tag.
        Disposable disposable = getDataManager().readOxygen(getDataManager().getToken())
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(
                        aboutResponse -> handleAboutResponse(aboutResponse),
                        throwable->{
                            handleUpdateError(throwable);
                        });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void loadVersionInfo() {
        getMvpView().showLoading();
        // Same request and parsing as checkForUpdate, but the result only sets the tip's
        // visibility, with no dialog or message.
        Disposable disposable = getDataManager().readSteps(getDataManager().getToken())
                .map(new ObjectParser<>(AppUpdateResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(
                        aboutResponse -> handleVersionResponse(aboutResponse),
                        throwable-> { handleAboutError(throwable);});
        getCompositeDisposable().add(disposable);
    }

    private void handleVersionResponse(AppUpdateResponse updateResponse) throws Exception {
        getMvpView().hideLoading();
        // versionCode 29 gives 1 and shows the tip; 28 or lower gives 0 and hides it, matching the
        // view's rule that 1 means visible.
        getMvpView().setUpdateTipVisible(updateResponse.getVersionCode() > 28?1:0);
    }

    private void handleAboutResponse(ResultResponse response) throws Exception {
        getMvpView().hideLoading();
        // Code 0 means success; other codes show the server message and leave the content
        // unchanged.
        if(response.getCode()==0){
            getMvpView().showAboutContent(response.getContent());
        } else {
            getMvpView().showMessage(response.getMessage());
        }
    }

    /**
     * All three error handlers share this shape and differ only in their log tag.
     */
    private void handleAboutError(Throwable t) throws Exception {
        getMvpView().hideLoading();
        if( t instanceof ANError){
            ANError anError = (ANError) t;
            Log.d("AboutPresenter Versioup", anError.getErrorCode()+"");
            handleApiError(anError);
        }
    }

    private void handleUpdateResponse(AppUpdateResponse updateResponse) throws Exception {
        getMvpView().hideLoading();
        // Uses the same above-28 threshold as handleVersionResponse, so the tip and the dialog
        // agree for the same response.
        if(updateResponse.getVersionCode()> 28){
            apkPath = updateResponse.getPath();
            // The name and version are joined with an underscore: name app and version 1.3 give
            // app_1.3.
            apkName = updateResponse.getName()+ "_"+ updateResponse.getVersion();
            getMvpView().showUpdateDialog(apkPath,apkName,updateResponse.getRemark());
        }else {
            getMvpView().showMessage(R.string.current_new_version);
        }
    }

    /**
     * Hides the indicator for any Throwable, but only an ANError is logged and passed to
     * handleApiError.
     */
    private void handleUpdateError(Throwable t) throws Exception {
        getMvpView().hideLoading();
        if( t instanceof ANError){
            ANError anError = (ANError) t;
            Log.d("AboutPresenter aboutUs", anError.getErrorCode()+"");
            handleApiError(anError);
        }
    }

    private void handleCheckError(Throwable t) throws Exception {
        getMvpView().hideLoading();
        if( t instanceof ANError){
            ANError anError = (ANError) t;
            Log.d("AboutPresenter ", anError.getErrorCode()+"");
            handleApiError(anError);
        }
    }

}
