/*
 * Lists the user's sport totals and per-sport cards. onCreate injects the presenter, layout
 * manager and adapter, binds the views, attaches the presenter and calls setUp. setUp installs the
 * grid layout and adapter on the RecyclerView and starts loadSportData. The presenter answers
 * through showSportData, which fills four summary text views and hands the sport list to the
 * adapter.
 */
package com.mindorks.framework.mvp.gbui.me.sport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.framework.mvp.data.network.model.MyDataResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;

import java.util.List;

public class SportDataActivity extends BaseActivity implements SportDataView {

    @BindView(R.id.addUpLengthTime)
    TextView mAddUpLengthTime;
    @BindView(R.id.kcal)
    TextView mKcal;
    @BindView(R.id.addUpDay)
    TextView mAddUpDay;
    @BindView(R.id.continueDay)
    TextView mContinueDay;
    SportDataPresenter<SportDataView> presenter;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;

    @BindView(R.id.rv_yundon)
    RecyclerView mRvYundon;
    GridLayoutManager layoutManager;
    SportDataAdapter adapter;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SportDataActivity.class);
        return intent;
    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);

        // The layout manager and adapter come from injection, so setUp must run after inject in
        // onCreate.
        mRvYundon.setLayoutManager(layoutManager);
        mRvYundon.setAdapter(adapter);

        presenter.loadSportData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sport_data);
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

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showSportData(MyDataResponse response) {
        // A null response leaves the screen as it is. Appending "" turns each total into a String;
        // for an int value, setText would otherwise look it up as a string resource id.
        if (response != null) {
            mAddUpLengthTime.setText(response.getAddUpLengthTime());
            mKcal.setText(response.getKcal() + "");
            mAddUpDay.setText(response.getAddUpDay() + "");
            mContinueDay.setText(response.getContinueDay() + "");

            List<MyDataResponse.SportsDataBean> data = response.getSports_data();
            // A null or empty list keeps whatever the adapter already shows rather than clearing
            // it.
            if (data != null && data.size() != 0) {
                adapter.setNewData(data);
            }

        }
    }

}
