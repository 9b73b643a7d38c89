/*
 * Screen for changing the account password. Three text fields collect the old password, the new
 * one and its confirmation, and the enter button hands all three strings to the injected
 * presenter. The presenter validates them, calls the server and, on success, calls closeScreen,
 * which finishes the activity. The presenter is attached in onCreate after injection and binding,
 * and detached in onDestroy.
 */
package com.mindorks.framework.mvp.gbui.me.person.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gongban.R;

public class ChangePasswordActivity extends BaseActivity implements PasswordMvpView {

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    @BindView(R.id.et_old)
    TextInputEditText mEtOld;
    @BindView(R.id.et_new)
    TextInputEditText mEtNew;
    @BindView(R.id.et_enter_new)
    TextInputEditText mEtEnterNew;

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;

    /**
     * Typed as the PasswordScreen interface; ChangePasswordActivityInjector sets it to whatever
     * its provider returns.
     */
    PasswordScreen<PasswordMvpView> presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_person);
        // Injection must come before onAttach. Binding must come before setUp and before any
        // click handler can run.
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

    @OnClick(R.id.btn_enter)
    public void onMBtnEnterClicked() {
        // The field texts are passed unchecked, empty strings included; all validation happens in
        // the presenter.
        presenter.changePassword(mEtOld.getText().toString(),mEtNew.getText().toString(),mEtEnterNew.getText().toString());
    }

    @OnClick(R.id.iv_del_old)
    public void onMIvDelOldClicked() {
        mEtOld.setText("");
    }

    @OnClick(R.id.iv_del_new)
    public void onMIvDelNewClicked() {
        mEtNew.setText("");
    }

    @OnClick(R.id.iv_del_new2)
    public void onMIvDelNew2Clicked() {
        mEtEnterNew.setText("");
    }
}
