/*
 * ButterKnife binding for ChangeActivity. The constructor finds the toolbar, the collapsing layout
 * and the two password fields in the source view. It also wires four clickable views to the
 * activity's handlers through debouncing listeners, keeping each of those views so unbind can
 * remove its listener. unbind clears the activity's fields and the listeners, and it can succeed
 * only once.
 */
package com.mindorks.framework.mvp.gbui.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the sign that the bindings were cleared.
   */
  private ChangeActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View viewBack;

  private View viewDelNew;

  private View viewDelNewEnter;

  private View viewEnter;

  @UiThread
  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field, if the id is missing or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mEtNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'mEtNew'", TextInputEditText.class);
    target.mEtEnter = Utils.findRequiredViewAsType(source, R.id.et_enter, "field 'mEtEnter'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has re-enabled it,
    // which keeps a double tap from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_new, "method 'onMIvDelNewClicked'");
    viewDelNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvDelNewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_new_enter, "method 'onMIvDelNewEnterClicked'");
    viewDelNewEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvDelNewEnterClicked();
      }
    });
    // Confirm button; its handler reads the two password fields bound above.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onMBtnEnterClicked'");
    viewEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnEnterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mToolbarLayout = null;
    target.mEtNew = null;
    target.mEtEnter = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelNew.setOnClickListener(null);
    viewDelNew = null;
    viewDelNewEnter.setOnClickListener(null);
    viewDelNewEnter = null;
    viewEnter.setOnClickListener(null);
    viewEnter = null;
  }
}
