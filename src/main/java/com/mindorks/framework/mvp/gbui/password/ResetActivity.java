/*
 * First step of a password reset: the user enters a phone number, requests a verification code and
 * submits the phone number with the code to the presenter. onResetSuccess opens ChangeActivity
 * with the phone and code as extras, which that screen reads in setUp. This screen does not finish
 * itself, so it stays below ChangeActivity.
 */
package com.mindorks.framework.mvp.gbui.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;

public class ResetActivity extends BaseActivity implements ResetMvpView {

    /**
     * Used from onAttach onward; onCreate calls inject before that point.
     */
    ResetMvpPresenter<ResetMvpView> presenter;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;

    public static Intent createIntent(Context context) {
        return new Intent(context, ResetActivity.class);
    }

    @Override
    public void onResetSuccess(String phone, String code) {
        Intent intent = ChangeActivity.createIntent(this);
        // The extra keys "code" and "phone" must match the keys ChangeActivity.setUp reads.
        intent.putExtra("code", code);
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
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

    @OnClick(R.id.iv_del_phone)
    public void onViewClicked() {
        mEtPhone.setText("");
    }

    @OnClick(R.id.tv_get_code)
    public void onMTvGetCodeClicked() {
        // The raw, untrimmed phone text is sent, together with a fixed string as the second
        // argument.
        presenter.requestVerifyCode(mEtPhone.getText().toString(), "2");
    }

    @OnClick(R.id.btn_next)
    public void onMBtnNextClicked() {
        // Neither field is trimmed here, unlike the passwords on the change screen.
        presenter.resetPassword(mEtPhone.getText().toString(), mEtCode.getText().toString());
    }

    @OnClick(R.id.iv_back)
    public void onViewClickedBack() {
        finish();
    }
}
