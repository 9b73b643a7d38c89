/*
 * Feedback submission screen: the user writes text, picks one of three categories in a radio group
 * and fills in a contact field, and the submit button passes these three strings to the injected
 * presenter. In onCreate the presenter is injected and the views are bound. The presenter is then
 * attached before setUp wires the toolbar back arrow, and it is detached in onDestroy. The cancel
 * text closes the screen through onMTvCancelClicked, which FeedbackPresenter also calls after a
 * successful submit. The right-hand text opens the feedback history screen.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;

/**
 * 提交反馈界面
 */
public class FeedbackActivity extends BaseActivity implements FeedbackMvpView2 {
    @Inject FeedbackMvpPresenter2<FeedbackMvpView2> presenter;
    @BindView(R.id.base_toolbar) Toolbar mBaseToolbar;
    @BindView(R.id.tv_cancel) TextView mTvCancel;
    @BindView(R.id.tv_right) TextView mTvRight;
    @BindView(R.id.et_content) EditText mEtContent;
    @BindView(R.id.et_phone_or_email) EditText mEtPhoneOrEmail;
    @BindView(R.id.rb_shouhuan) RadioButton mRbShouhuan;
    @BindView(R.id.rb_app) RadioButton mRbApp;
    @BindView(R.id.rb_chengxu) RadioButton mRbChengxu;
    @BindView(R.id.btn_tijiao) Button mBtnTijiao;
    @BindView(R.id.rg) RadioGroup mRg;
    @BindView(R.id.tv_title) TextView mTvTitle;


    /**
     * Builds an explicit intent for this screen with no extras; the caller starts it.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        return intent;
    }

    private void onNavigationClicked(View view) {
        finish();
    }

    @Override
    protected void setUp() {
        mBaseToolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Injection must come before onAttach, or presenter would still be null there; binding
        // must come before setUp, which uses mBaseToolbar.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        // Gives the presenter this activity as its view for the showLoading, onError and
        // hideLoading calls that a submit triggers.
        presenter.onAttach(this);

        setUp();
    }

    @Override
    protected void onDestroy() {
        // Pairs with onAttach in onCreate and runs before the base class tears down.
        presenter.onDetach();
        super.onDestroy();
    }


    @OnClick(R.id.btn_tijiao)
    public void onMBtnTijiaoClicked() {
        // Maps the checked radio button to the category code passed on: shouhuan gives 1, app
        // gives 2, chengxu gives 3; with nothing checked, type stays empty.
        String type = "";
        if (mRg.getCheckedRadioButtonId() == R.id.rb_shouhuan)
            type = "1";
        else if (mRg.getCheckedRadioButtonId() == R.id.rb_app)
            type = "2";
        else if (mRg.getCheckedRadioButtonId() == R.id.rb_chengxu)
            type = "3";
        // Both text fields are read as typed, with no trimming or checks here.
        presenter.submitFeedback(mEtContent.getText().toString(), type, mEtPhoneOrEmail.getText().toString());
    }

    /**
     * Also declared in FeedbackMvpView2, so the presenter can close the screen through it after a
     * successful submit.
     */
    @Override
    @OnClick(R.id.tv_cancel)
    public void onMTvCancelClicked() {
        finish();
    }

    /**
     * Opens HistoryActivity on top, leaving this screen in the back stack.
     */
    @OnClick(R.id.tv_right)
    public void onMTvRightClicked() {
        startActivity(HistoryActivity.getStartIntent(this));
    }
}
