package com.mindorks.framework.mvp.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.dzsdk.utils.AppUtils;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.mindorks.framework.mvp.gbui.base.BaseActivity;
import com.mindorks.framework.mvp.gbui.main.MainActivity;
import com.mindorks.framework.mvp.gbui.password.ResetActivity;
import com.mindorks.framework.mvp.gbui.register.RegisterActivity;
import com.mindorks.framework.mvp.gongban.R;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Log in with phone and password, as a visitor, or through Facebook, Twitter, Google or Weibo;
 * every way ends in the main screen. Register and forgotten password start from here too.
 */
public class LoginActivity extends BaseActivity implements LoginMvpView {

    /**
     * The server's code for a Twitter account in the oauth login ("0" is Facebook, "3" Google, "4"
     * Weibo, as the presenter sends them).
     */
    private static final String OPEN_TYPE_TWITTER = "1";

    /**
     * Set by the activity component in onCreate, and null before inject runs.
     */
    LoginMvpPresenter<LoginMvpView> presenter;
    @BindView(R.id.et_user)
    TextInputEditText mEtUser;
    @BindView(R.id.et_password)
    TextInputEditText mEtPassword;
    @BindView(R.id.ll_hide)
    LinearLayout mLlHide;
    @BindView(R.id.ll_hide2)
    LinearLayout mLlHide2;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.fb_login_button)
    LoginButton mFbLoginButton;
    @BindView(R.id.tw_login_button)
    TwitterLoginButton mTwLoginButton;

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Inject before onAttach and setUp, which both use the presenter.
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

    /**
     * The Facebook and Twitter buttons stay hidden: the row of sign-in icons clicks them.
     */
    @Override
    protected void setUp() {
        // The Facebook access token goes to the presenter as is. The hidden button is clicked only
        // through the facebook icon.
        mFbLoginButton.registerCallback(result -> presenter.facebookLogin(result.getAccessToken()));
        mTwLoginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // The Twitter user id is sent as its decimal text, so 12345 becomes "12345",
                // together with the user name.
                presenter.twitterLogin(OPEN_TYPE_TWITTER, String.valueOf(result.data.getUserId()),
                        result.data.getUserName(), "");
            }
        });
    }

    @Override
    public void openMainActivity() {
        // Finishing here means back from the main screen does not return to login.
        startActivity(MainActivity.newIntent(this));
        finish();
    }

    /** Shows the row of other sign-in ways in place of its link. */
    @OnClick(R.id.tv_other)
    public void onMTvOtherClicked() {
        mLlHide.setVisibility(View.GONE);
        mLlHide2.setVisibility(View.VISIBLE);
    }

    /** Folds the row of other sign-in ways back into its link. */
    @OnClick(R.id.iv_hide)
    public void onMHideClicked() {
        mLlHide2.setVisibility(View.GONE);
        mLlHide.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_youke)
    public void onMYoukeClicked() {
        // This link passes no credentials and only asks the presenter to check the login state.
        presenter.checkLoginStatus();
    }

    @OnClick(R.id.wan_ji_mi_ma)
    public void onMWanJiMiMaClicked() {
        startActivity(ResetActivity.createIntent(this));
    }

    /** The presenter checks that neither field is empty. */
    @OnClick(R.id.btn_login)
    public void onMBtnLoginClicked() {
        // Both fields are sent exactly as typed, without trimming, along with the language from
        // AppUtils.getLanguage2.
        presenter.login(mEtUser.getText().toString(), mEtPassword.getText().toString(),
                AppUtils.getLanguage2());
    }

    @OnClick(R.id.tv_register)
    public void onMTvRegisterClicked() {
        startActivity(RegisterActivity.newIntent(this));
    }

    @OnClick(R.id.facebook)
    public void onMFacebookClicked() {
        // The click starts the Facebook flow, and its result comes back through the callback set
        // in setUp.
        mFbLoginButton.performClick();
    }

    @OnClick(R.id.tw)
    public void onMTwClicked() {
        // The click starts the Twitter flow, and a success comes back through the callback set in
        // setUp.
        mTwLoginButton.performClick();
    }

    @OnClick(R.id.google)
    public void onMGoogleClicked() {
        // silentSignIn shows no account picker. It only succeeds for an account already signed in
        // on this device, and the presenter gets the pending task.
        presenter.googleLogin(GoogleSignIn.getClient(this).silentSignIn());
    }

    @OnClick(R.id.weibo)
    public void onMWeiboClicked() {
        // The presenter gets the Weibo access token and the user's uid.
        new SsoHandler(this).authorize(token -> presenter.weiboLogin(token.getToken(), token.getUid()));
    }

    /** WeChat sign-in has no presenter call in this app: the icon does nothing. */
    @OnClick(R.id.wx)
    public void onMWxClicked() {
    }

    /** QQ sign-in has no presenter call in this app: the icon does nothing. */
    @OnClick(R.id.qq)
    public void onMQqClicked() {
    }
}
