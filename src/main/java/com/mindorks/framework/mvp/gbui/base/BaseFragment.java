/*
 * Lets a fragment inside a BaseActivity share that activity's injection component and hand its
 * loading, error and message UI to the activity. The host is captured in onAttach and cleared in
 * onDetach. While it is null, or when the host is not a BaseActivity, each delegating call does
 * nothing, isNetworkConnected returns false and getActivityComponent returns null. setUp runs from
 * onViewCreated, and views bound through setUnBinder are released in onDestroyView.
 */
package com.mindorks.framework.mvp.gbui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.mindorks.framework.mvp.di.ActivityInjector;

import butterknife.Unbinder;

/**
 * A screen part inside a BaseActivity: it injects through the activity's component and shows
 * its messages through the activity.
 */
public abstract class BaseFragment extends Fragment implements MvpView2 {

    private BaseActivity mActivity;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so subclasses look up views in the finished hierarchy.
        setUp(view);
    }

    /** The fragment's own view set-up, once its view exists. */
    protected void setUp(View view) {
    }

    public ActivityInjector getActivityComponent() {
        // Callers injecting from here must do so between onAttach and onDetach.
        return mActivity == null ? null : mActivity.getActivityComponent();
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        if (mActivity != null) mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) mActivity.hideLoading();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) mActivity.onError(resId);
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) mActivity.onError(message);
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) mActivity.showMessage(message);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) mActivity.showMessage(resId);
    }

    @Override
    public boolean isNetworkConnected() {
        // Reports offline when there is no host.
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void onDestroyView() {
        if (mUnBinder != null) {
            // Unbinding here rather than in onDestroy follows the view's lifetime, since a
            // fragment can outlive its view and get a new one later.
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Dropping the host keeps a detached fragment from holding on to a finished activity.
        mActivity = null;
        super.onDetach();
    }
}
