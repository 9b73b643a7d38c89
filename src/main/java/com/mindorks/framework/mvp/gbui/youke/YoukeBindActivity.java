/*
 * Screen for binding an account: the user enters a phone number, a verification code and a
 * password twice. The injected presenter receives that input and answers through the YoukeView
 * callbacks. onCreate sets the layout before binding the views, and injects the presenter before
 * attaching it; onDestroy detaches it before the activity goes away. The verification-code button
 * also shows the resend countdown, which the presenter drives through updateCountdown.
 */
package com.mindorks.framework.mvp.gbui.youke;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;

public class YoukeBindActivity extends BaseActivity implements YoukeView {
    /**
     * Set by the activity component's inject call in onCreate, so it is null before that call and
     * must not be used earlier.
     */
    YoukePresenter<YoukeView> presenter;
    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.registerPhone)
    EditText mRegisterPhone;
    @BindView(R.id.registerVerifyCode)
    EditText mRegisterVerifyCode;
    @BindView(R.id.getVerifyCode)
    Button mGetVerifyCode;
    @BindView(R.id.registerPwd)
    EditText mRegisterPwd;
    @BindView(R.id.registerPwd_c)
    EditText mRegisterPwdC;
    @BindView(R.id.tv_xieyi)
    TextView mTvXieyi;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.btn_enter)
    Button mBtnEnter;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, YoukeBindActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before ButterKnife.bind, otherwise none of the required
        // views can be found and binding throws.
        setContentView(R.layout.activity_youkebind2);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Attach only after injection, since the presenter field is filled by inject on the line
        // above.
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        setupToolbar(this.mToolbarLayout);
        mIvBack.setOnClickListener(view -> onBackClicked(view));

    }
    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }


    @Override
    public void onRegisterSuccess() {
        finish();
    }

    @Override
    public void updateCountdown(long count) {
        // The count comes from the presenter's one-second ticker and runs 0 to 60. For example,
        // count 15 disables the button and shows "45s", and count 60 re-enables it with its normal
        // label.
        if (count == 60){
            mGetVerifyCode.setEnabled(true);
            mGetVerifyCode.setText(R.string.huo_qu_yan_zheng_ma);
        }else{
            mGetVerifyCode.setEnabled(false);
            mGetVerifyCode.setText((60 - count) + "s");
        }

    }

    private void onBackClicked(View view) {
        finish();
    }
    @OnClick(R.id.btn_enter)
    public void onMRegisterClicked() {
        String mobile = mRegisterPhone.getText().toString();
        String password = mRegisterPwd.getText().toString();
        String passwordc = mRegisterPwdC.getText().toString();
        String verifyCode = mRegisterVerifyCode.getText().toString();
        presenter.register(mobile, password, passwordc, verifyCode);
    }

    @OnClick(R.id.getVerifyCode)
    public void onMGetVerifyCodeClicked() {
        String mobile = mRegisterPhone.getText().toString();
        // The fixed "4" is forwarded as uiType; the presenter sends it with the request and mixes
        // it into the request key.
        presenter.requestVerifyCode(mobile, "4");
    }

}
