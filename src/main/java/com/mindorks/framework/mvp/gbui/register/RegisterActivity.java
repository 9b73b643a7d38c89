/*
 * Registration screen: collects phone, verification code, password and confirmation, and forwards
 * them to its presenter. It sends a plain registration, or an OAuth registration map when the
 * launching intent carried both from and oauthCode extras. onCreate must inject the presenter,
 * bind views and attach the presenter before setUp runs, and onDestroy detaches it. The presenter
 * drives the UI back through updateCountdown, which controls the code button, and
 * openMainActivity, which replaces the task with the main screen after a successful login.
 */
package com.mindorks.framework.mvp.gbui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.html.HtmlActivity;
import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.gongban.R;

import java.util.Map;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterMvpView {

    /**
     * Set by RegisterActivityMembersInjector through direct assignment, so it must not be private.
     */
    @Inject
    RegisterMvpPresenter<RegisterMvpView> presenter;

    @BindView(R.id.base_toolbar)
    Toolbar mBaseToolbar;

    @BindView(R.id.registerPhone)
    EditText mRegisterPhone;
    @BindView(R.id.registerVerifyCode)
    EditText mRegisterVerifyCode;
    @BindView(R.id.registerPwd)
    EditText mRegisterPwd;
    @BindView(R.id.tv_xieyi)
    TextView mTvXieyi;
    @BindView(R.id.registerPwd_c)
    EditText mRegisterPwdC;
    @BindView(R.id.getVerifyCode)
    Button mGetVerifyCode;

    /**
     * Both are read from intent extras in setUp; only when both are non-null does registration
     * take the OAuth branch.
     */
    private String oauthCode;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Injection must come before presenter.onAttach below; the presenter field is null until
        // this call.
        getActivityComponent().inject(this);

        // Views must be bound before setUp, which uses mBaseToolbar and mTvXieyi; the returned
        // Unbinder is handed to the base activity.
        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        setUp();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, pairing with onAttach in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {
        mBaseToolbar.setNavigationOnClickListener(this::onBackClicked);

        from = getIntent().getStringExtra("from");
        oauthCode = getIntent().getStringExtra("oauthCode");

        String str1 = getString(R.string.xie_yi_one);
        String str2 = getString(R.string.xie_yi_two);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(str1);
        builder.append(" ");
        builder.append(str2);
        // The span starts at the end of str1, so the space and all of str2 are colored. For
        // example, a 5-char str1 and 4-char str2 give the range 5 to 10 over a 10-char text.
        builder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                str1.length(),
                str1.length() + str2.length() + " ".length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        mTvXieyi.setText(builder);
    }

    @Override
    public void openMainActivity() {
        Intent intent = MainActivity.newIntent(this);
        // CLEAR_TASK combined with NEW_TASK empties the existing back stack, so Back from the main
        // screen does not return to registration.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void onBackClicked(View v) {
        finish();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    public void updateCountdown(long seconds) {
        // seconds is the interval tick count from the presenter, starting at 0; tick 60 re-enables
        // the button and restores its label.
        if (seconds == 60) {
            mGetVerifyCode.setEnabled(true);
            mGetVerifyCode.setText(R.string.huo_qu_yan_zheng_ma);
        } else {
            mGetVerifyCode.setEnabled(false);

            // The subtraction runs before string concatenation: tick 0 shows "60s", tick 15 shows
            // "45s".
            mGetVerifyCode.setText(60 - seconds + "s");
        }
    }

    @OnClick(R.id.getVerifyCode)
    public void onMGetVerifyCodeClicked() {
        String username = mRegisterPhone.getText().toString();
        // The presenter method called login only requests a verification code for this phone, with
        // appid "1".
        presenter.login(username, "1");
    }

    @OnClick(R.id.register)
    public void onMRegisterClicked() {
        String username = mRegisterPhone.getText().toString();
        String pwd = mRegisterPwd.getText().toString();
        String pwd_c = mRegisterPwdC.getText().toString();
        String code = mRegisterVerifyCode.getText().toString();

        // The OAuth branch builds the map directly. Unlike register, it skips the presenter's
        // empty-field and password-match checks before sending.
        if (from != null && oauthCode != null) {
            Map<String, String> params = new ArrayMap<>();
            params.put("password", pwd);
            params.put("c_password", pwd_c);
            params.put("code", code);

            params.put("from", from);
            params.put("oauthCode", oauthCode);
            params.put("account", username);

            presenter.registerWithOAuth(params);
        } else {
            presenter.register(username, pwd, pwd_c, code);
        }

    }

    @OnClick(R.id.tv_xieyi)
    public void onViewClicked() {
        startActivity(new Intent(this, HtmlActivity.class));
    }
}
