package com.mindorks.framework.mvp.gbui.base;

import android.text.TextUtils;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.keep.DzManagerHelper;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the view, the data manager, the schedulers and the subscriptions of one screen. The fields
 * are set before a subclass constructor runs, so a presenter may load data from its constructor.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    /** Set by the presenter's members injector. */
    DzManagerHelper dzManagerHelper;

    /**
     * Null before onAttach and after onDetach.
     */
    private V mMvpView;

    public BasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // clear(), not dispose(): pending calls are stopped, yet the composite still accepts new
        // subscriptions if the presenter is attached again.
        mCompositeDisposable.clear();
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    @Override
    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public DzManagerHelper getDzManagerHelper() {
        return dzManagerHelper;
    }

    /**
     * The parsers put the server's message in the error body; without one the user gets the
     * generic message.
     */
    @Override
    public void handleApiError(ANError error) {
        // An error that arrives after detach is ignored.
        if (!isViewAttached()) {
            return;
        }
        // A null error or an empty body shows the generic api_default_error string.
        if (error == null || TextUtils.isEmpty(error.getErrorBody())) {
            getMvpView().onError(R.string.api_default_error);
        } else {
            getMvpView().onError(error.getErrorBody());
        }
    }
}
