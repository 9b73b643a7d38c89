/*
 * Gives every screen a lazily built injection component, a font-wrapped context, a toolbar set-up,
 * and the loading, error and message UI that presenters call through MvpView2. The component is
 * created on the first getActivityComponent call and reused afterwards, so a screen and its
 * fragments share one instance. The progress helpers are aliases for the same blocking loading
 * dialog. That dialog and the view unbinder are held in fields and released in onDestroy, before
 * the framework's own teardown.
 */
package com.mindorks.framework.mvp.gbui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.StringRes;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.mindorks.framework.mvp.DuoWearApp;
import com.mindorks.framework.mvp.di.ActivityInjector;
import com.mindorks.framework.mvp.di.AppComponentImpl;
import com.mindorks.framework.mvp.di.module.ActivityModule;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.login.LoginActivity;

import butterknife.Unbinder;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Every screen's base: its injector, its view binding and the messages a presenter shows.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView2 {

    /**
     * Null until the first getActivityComponent call, then kept for the activity's lifetime.
     */
    private ActivityInjector mActivityComponent;
    private Unbinder mUnBinder;
    /**
     * At most one dialog is held here, because showLoading cancels the previous one before
     * replacing it.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to views this
        // screen inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public ActivityInjector getActivityComponent() {
        if (mActivityComponent == null) {
            // Built once from an ActivityModule over this activity and the application's
            // component. The application object must be the app's own Application subclass, or the
            // cast throws.
            mActivityComponent = AppComponentImpl.builder()
                    .setAppModule(new ActivityModule(this))
                    .setActivityModule(((DuoWearApp) getApplication()).getAppComponent())
                    .build();
        }
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    /** The screen's own view set-up, called by the screen after binding. */
    protected void setUp() {
    }

    /** The collapsing header that most screens share: its toolbar is the action bar, untitled. */
    protected void setupToolbar(CollapsingToolbarLayout toolbarLayout) {
        // The screen's layout must contain a Toolbar with the id base_toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.base_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Titles are turned off on both the action bar and the collapsing layout, so neither
            // of them draws the screen name.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbarLayout.setTitleEnabled(false);
    }

    /** After a log out: back to the login screen, with nothing of the session left on the stack. */
    public void onLoggedOut() {
        Intent intent = LoginActivity.newIntent(this);
        // CLEAR_TASK together with NEW_TASK removes every activity of the task, so Back from the
        // login screen cannot return to a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {
        // Cancelling the current dialog first keeps repeated calls from stacking dialogs. Without
        // it, an older dialog would stay on screen with no field left to close it.
        hideLoading();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        // Back cannot dismiss it; only hideLoading closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing before the first showLoading, or when the dialog is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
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
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        // A null message falls back to the generic API error text.
        Toast.makeText(this, message != null ? message : getString(R.string.api_default_error),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before super.onDestroy keeps it from outliving its activity's window.
        hideLoading();
        if (mUnBinder != null) {
            // Releases the views bound by ButterKnife; a screen that never called setUnBinder
            // skips this.
            mUnBinder.unbind();
        }
        super.onDestroy();
    }
}
