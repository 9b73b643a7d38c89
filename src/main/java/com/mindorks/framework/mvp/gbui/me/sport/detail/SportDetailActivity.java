/*
 * Shows the detail screen for one sport record. onCreate fills the injected fields, binds the
 * views, attaches the presenter and then runs setUp. setUp reads the record name and id from the
 * launching intent, asks the presenter to load that id, and wires a two-page pager to the tab bar.
 * The presenter is attached in onCreate and detached in onDestroy, so it can only reach this view
 * between those two calls. The pages read the same "id" extra from this activity's intent.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.NoScrollViewPager;

public class SportDetailActivity extends BaseActivity implements SportDetailMvpView {

    SportDetailMvpPresenter<SportDetailMvpView> presenter;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;

    SportDetailFragment pagerAdapter;
    private String sportId;

    /**
     * createIntent adds no extras, so a caller must put "sports_name" and "id" on the intent
     * itself. Otherwise setUp reads null for both and passes a null id to the presenter.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SportDetailActivity.class);
        return intent;
    }


    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected void setUp() {
        mBaseToolbar.setNavigationOnClickListener(view -> SportDetailActivity.this.onBackClick(view));
        Intent intent = getIntent();
        if (intent != null) {
            String sportsName = intent.getStringExtra("sports_name");
            sportId = intent.getStringExtra("id");
            mTvTitle.setText(sportsName);
        }

        // This runs even when the intent was null, in which case sportId is still null.
        presenter.loadSportDetail(sportId);

        // The count must be set before setAdapter, because the adapter reports getCount from this
        // value and starts at zero. The value 2 matches the two positions that getItem handles.
        pagerAdapter.setPageCount(2);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive once they are created, so switching tabs does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
        // getTabAt returns null when fewer tabs exist than expected. The catch logs that case
        // instead of letting the screen crash.
        try {
            mTabLayout.getTabAt(0).setText(R.string.guiji);
            mTabLayout.getTabAt(1).setText(R.string.xiangqing);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_detail);
        // Injection must come before onAttach and setUp, which use presenter and pagerAdapter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super ends the presenter's link to this view before the activity is
        // torn down.
        presenter.onDetach();
        super.onDestroy();
    }
}
