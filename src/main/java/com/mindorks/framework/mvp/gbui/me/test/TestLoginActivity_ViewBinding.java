/*
 * Links TestLoginActivity's three view fields to views found under the given source view, and
 * sends btn_login clicks to onViewClicked through a debouncing listener. The constructor must run
 * on the UI thread and throws if a required view is missing. unbind clears the fields and detaches
 * the listener, and it may be called once per binding.
 */
package com.mindorks.framework.mvp.gbui.me.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class TestLoginActivity_ViewBinding implements Unbinder {
  private TestLoginActivity target;

  private View viewBtnLogin;

  @UiThread
  public TestLoginActivity_ViewBinding(final TestLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'mEtUser'", TextInputEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", TextInputEditText.class);
    // One lookup serves both the field and the click handler. The description string is what the
    // error names if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    // Kept so unbind can still reach the button and remove its listener after the activity's field
    // has been cleared.
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestLoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // fields that are already null.
    this.target = null;

    target.mEtUser = null;
    target.mEtPassword = null;
    target.mBtnLogin = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
