/*
 * Feedback history screen that lists earlier feedback together with any official replies. onCreate
 * injects the presenter, adapter and layout manager, binds views, attaches the presenter and then
 * calls setUp. setUp sets the title, starts loadFeedback and connects the RecyclerView to the
 * injected layout manager and adapter. The presenter answers through showFeedback, which replaces
 * the adapter's data, and it is detached in onDestroy.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mindorks.framework.mvp.data.network.model.FeedbackResponse;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;

/**
 * 历史反馈界面
 */
public class HistoryActivity extends BaseActivity implements FeedbackMvpView {
    @Inject
    FeedbackPresenterScreen<FeedbackMvpView> presenter;
    @Inject
    FeedbackScreen adapter;

    @Inject
    LinearLayoutManager layoutManager;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv_feedback)
    RecyclerView mRvFeedback;


    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        return intent;
    }

    private void onNavigationClicked(View view) {
        finish();
    }

    /**
     * Only a non-null response with a non-empty content list replaces the adapter data; an empty
     * or missing list leaves whatever the adapter already shows.
     */
    @Override
    public void showFeedback(FeedbackResponse response) {
        if (response != null && response.getContent() != null && response.getContent().size() != 0) {
            adapter.setNewData(response.getContent());
        }
    }

    @Override
    protected void setUp() {
        mBaseToolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));

        // The toolbar title is set in code from the fankuixiangqing string resource.
        mTvTitle.setText(getString(R.string.fankuixiangqing));

        // The request starts before the RecyclerView is wired, but showFeedback only touches the
        // adapter field, which injection has already set.
        presenter.loadFeedback();

        mRvFeedback.setLayoutManager(layoutManager);
        mRvFeedback.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_list);
        // Injection must come before onAttach and before setUp uses the adapter and layout
        // manager.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        setUp();
    }

    @Override
    protected void onDestroy() {
        // Pairs with onAttach in onCreate and runs before the base class tears down.
        presenter.onDetach();
        super.onDestroy();
    }

}
