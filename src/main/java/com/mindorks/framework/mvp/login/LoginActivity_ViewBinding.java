/*
 * Binds LoginActivity's views and click handlers to the layout under a source view, and later
 * releases them. The constructor looks up each view by id, writes view fields straight into the
 * activity, and wraps each handler in a debouncing listener. Every clickable view is also kept in
 * a private field so that unbind can detach its listener. unbind may be called at most once, and
 * after it the activity's view fields are null.
 */
package com.mindorks.framework.mvp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.mindorks.framework.mvp.gongban.R;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; setting it to null in unbind is what marks the bindings as released.
   */
  private LoginActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener without looking the
   * view up again.
   */
  private View viewBtnLogin;

  private View viewTvOther;

  private View viewIvHide;

  private View viewTvYouke;

  private View viewFacebook;

  private View viewGoogle;

  private View viewWanJiMiMa;

  private View viewWx;

  private View viewQq;

  private View viewTw;

  private View viewWeibo;

  private View viewTvRegister;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'mEtUser'", TextInputEditText.class);
    target.mLlHide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'mLlHide'", LinearLayout.class);
    target.mLlHide2 = Utils.findRequiredViewAsType(source, R.id.ll_hide2, "field 'mLlHide2'", LinearLayout.class);
    // This view is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'mTvOther' and method 'onMTvOtherClicked'");
    target.mTvOther = Utils.castView(view, R.id.tv_other, "field 'mTvOther'", TextView.class);
    viewTvOther = view;
    // Debounced: a further click that comes before the listener's queued re-enable step runs on
    // the main thread is ignored, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvOtherClicked();
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", TextInputEditText.class);
    target.mFbLoginButton = Utils.findRequiredViewAsType(source, R.id.fb_login_button, "field 'mFbLoginButton'", LoginButton.class);
    target.mTwLoginButton = Utils.findRequiredViewAsType(source, R.id.tw_login_button, "field 'mTwLoginButton'", TwitterLoginButton.class);
    // Views that are used only for clicks are never stored on the activity; the local reference
    // goes straight into a private field.
    view = Utils.findRequiredView(source, R.id.tv_youke, "method 'onMYoukeClicked'");
    viewTvYouke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMYoukeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wan_ji_mi_ma, "method 'onMWanJiMiMaClicked'");
    viewWanJiMiMa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMWanJiMiMaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onMBtnLoginClicked'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onMTvRegisterClicked'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onMHideClicked'");
    viewIvHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMHideClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "method 'onMFacebookClicked'");
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tw, "method 'onMTwClicked'");
    viewTw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTwClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.google, "method 'onMGoogleClicked'");
    viewGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMGoogleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo, "method 'onMWeiboClicked'");
    viewWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMWeiboClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "method 'onMWxClicked'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMWxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'onMQqClicked'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMQqClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the activity's fields from keeping the old layout's views reachable.
    target.mEtUser = null;
    target.mLlHide = null;
    target.mLlHide2 = null;
    target.mTvOther = null;
    target.mEtPassword = null;
    target.mFbLoginButton = null;
    target.mTwLoginButton = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity before the stored reference is dropped.
    viewTvOther.setOnClickListener(null);
    viewTvOther = null;
    viewTvYouke.setOnClickListener(null);
    viewTvYouke = null;
    viewWanJiMiMa.setOnClickListener(null);
    viewWanJiMiMa = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewIvHide.setOnClickListener(null);
    viewIvHide = null;
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewTw.setOnClickListener(null);
    viewTw = null;
    viewGoogle.setOnClickListener(null);
    viewGoogle = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
  }
}
