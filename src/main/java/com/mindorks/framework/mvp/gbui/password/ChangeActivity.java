/*
 * Screen where the user enters a new password twice after verification; the phone number and code
 * come from the extras of the launching intent. onCreate injects the presenter, binds the views,
 * attaches the presenter and then reads the extras in setUp. The confirm button passes the trimmed
 * inputs to the presenter. On success the screen opens login and closes itself.
 */
package com.mindorks.framework.mvp.gbui.password;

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
import com.mindorks.framework.mvp.login.LoginActivity;
import com.mindorks.framework.mvp.gongban.R;

public class ChangeActivity extends BaseActivity implements ChangePasswordMvpView {

    /**
     * Set by ChangeActivity_MembersInjector during injection; it is package-private so that
     * injector, in the same package, can assign it directly.
     */
    ChangePasswordMvpPresenter<ChangePasswordMvpView> presenter;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.et_new)
    TextInputEditText mEtNew;
    @BindView(R.id.et_enter)
    TextInputEditText mEtEnter;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;
    /**
     * phone and code stay null if the intent lacks the extras; the presenter then rejects the
     * request with its empty-field errors.
     */
    private String phone;
    private String code;

    public static Intent createIntent(Context context){
        return new Intent(context,ChangeActivity.class);
    }

    @Override
    protected void setUp() {
        setupToolbar(mToolbarLayout);
        Intent intent = getIntent();
        if(intent!=null){
            code = intent.getStringExtra("code");
            phone = intent.getStringExtra("phone");
        }
    }

    @Override
    public void onPasswordChanged() {
        startActivity(LoginActivity.newIntent(this));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Injection must come before presenter.onAttach, or presenter is still null; binding must
        // come before setUp, because setupToolbar uses the bound layout.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        setUp();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super lets the presenter's attached check drop any results that arrive
        // after this point.
        presenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.iv_del_new)
    public void onMIvDelNewClicked() {
        mEtNew.setText("");
    }

    @OnClick(R.id.iv_del_new_enter)
    public void onMIvDelNewEnterClicked() {
        mEtEnter.setText("");
    }

    @OnClick(R.id.btn_enter)
    public void onMBtnEnterClicked() {
        // Both passwords are trimmed, so surrounding spaces are ignored and an entry of only
        // spaces counts as empty.
        presenter.changePassword(phone,mEtNew.getText().toString().trim(),
                mEtEnter.getText().toString().trim(),code);
    }
}
