/*
 * Looks up each annotated view of the activity inside the source view, casts it to the field's
 * type and stores it, then wires the two click handlers. The findRequired helpers throw if an id
 * is absent or the view has the wrong type, and the description strings name the field in that
 * error. The two clickable views are kept in fields so that unbind can remove their listeners and
 * then clear every reference it set.
 */
package com.mindorks.framework.mvp.gbui.youke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class YoukeBindActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind clears it and uses it to detect a second call.
   */
  private YoukeBindActivity target;

  private View getVerifyCodeView;

  private View registerView;

  @UiThread
  public YoukeBindActivity_ViewBinding(final YoukeBindActivity target, View source) {
    this.target = target;

    View view;
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mRegisterPhone = Utils.findRequiredViewAsType(source, R.id.registerPhone, "field 'mRegisterPhone'", EditText.class);
    target.mRegisterVerifyCode = Utils.findRequiredViewAsType(source, R.id.registerVerifyCode, "field 'mRegisterVerifyCode'", EditText.class);
    // The view is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.getVerifyCode, "field 'mGetVerifyCode' and method 'onMGetVerifyCodeClicked'");
    target.mGetVerifyCode = Utils.castView(view, R.id.getVerifyCode, "field 'mGetVerifyCode'", Button.class);
    getVerifyCodeView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMGetVerifyCodeClicked();
      }
    });
    target.mRegisterPwd = Utils.findRequiredViewAsType(source, R.id.registerPwd, "field 'mRegisterPwd'", EditText.class);
    target.mRegisterPwdC = Utils.findRequiredViewAsType(source, R.id.registerPwd_c, "field 'mRegisterPwdC'", EditText.class);
    target.mTvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'mTvXieyi'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'mBtnEnter' and method 'onMRegisterClicked'");
    target.mBtnEnter = Utils.castView(view, R.id.btn_enter, "field 'mBtnEnter'", Button.class);
    registerView = view;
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
    YoukeBindActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mToolbarLayout = null;
    target.mAppBar = null;
    target.mRegisterPhone = null;
    target.mRegisterVerifyCode = null;
    target.mGetVerifyCode = null;
    target.mRegisterPwd = null;
    target.mRegisterPwdC = null;
    target.mTvXieyi = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mBtnEnter = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
