/*
 * Shows a screen holding only a toolbar and a title, with no logic of its own beyond lifecycle
 * wiring. onCreate injects the presenter, binds the two views with ButterKnife, attaches the
 * presenter and then runs setUp. setUp needs the bound views, so binding must come first.
 * onDestroy detaches the presenter before the base class finishes teardown.
 */
package com.mindorks.framework.mvp.gbui.me.band.remote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;

public class RemoteActivity extends BaseActivity implements RemoteMvpView {

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Starting intent for this screen; it carries no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, RemoteActivity.class);
    }

    RemoteMvpPresenter<RemoteMvpView> presenter;

    /**
     * The toolbar's back arrow only closes the screen, returning to the activity below it.
     */
    private void onNavigationClick(View v) {
        finish();
    }


    @Override
    protected void setUp() {
        mBaseToolbar.setNavigationOnClickListener(this::onNavigationClick);
        mTvTitle.setText(R.string.yaokonpaizhao);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);

        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        setUp();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }


}
