/*
 * ButterKnife binding for RegisterActivity. The constructor looks up each required view under
 * source, stores it in the activity's @BindView fields, and attaches debounced click listeners
 * that call the activity's @OnClick methods. unbind reverses this by nulling the fields and
 * clearing the listeners. It may run only once, since target is set to null and a second call
 * throws.
 */
package com.mindorks.framework.mvp.gbui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it serves as the guard against a second unbind.
   */
  private RegisterActivity target;

  /**
   * These three references are kept only so unbind can remove their listeners.
   */
  private View viewTvXieyi;
  private View viewGetVerifyCode;
  private View viewRegister;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mRegisterPhone = Utils.findRequiredViewAsType(source, R.id.registerPhone, "field 'mRegisterPhone'", EditText.class);
    target.mRegisterVerifyCode = Utils.findRequiredViewAsType(source, R.id.registerVerifyCode, "field 'mRegisterVerifyCode'", EditText.class);
    target.mRegisterPwd = Utils.findRequiredViewAsType(source, R.id.registerPwd, "field 'mRegisterPwd'", EditText.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // handler. The description string goes into the exception if the view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'mTvXieyi' and method 'onViewClicked'");
    target.mTvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'mTvXieyi'", TextView.class);
    viewTvXieyi = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRegisterPwdC = Utils.findRequiredViewAsType(source, R.id.registerPwd_c, "field 'mRegisterPwdC'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getVerifyCode, "field 'mGetVerifyCode' and method 'onMGetVerifyCodeClicked'");
    target.mGetVerifyCode = Utils.castView(view, R.id.getVerifyCode, "field 'mGetVerifyCode'", Button.class);
    viewGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMGetVerifyCodeClicked();
      }
    });
    // The register button is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.register, "method 'onMRegisterClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRegisterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity holds no view references after unbind.
    target.mBaseToolbar = null;
    target.mRegisterPhone = null;
    target.mRegisterVerifyCode = null;
    target.mRegisterPwd = null;
    target.mTvXieyi = null;
    target.mRegisterPwdC = null;
    target.mGetVerifyCode = null;

    // Clearing the listeners drops the views' references to these anonymous listeners, which hold
    // the target activity.
    viewTvXieyi.setOnClickListener(null);
    viewTvXieyi = null;
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
