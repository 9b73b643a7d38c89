/*
 * ButterKnife binding for ResetActivity. The constructor finds the toolbar, the collapsing layout
 * and the phone and code fields. It wires four clickable views to the activity's handlers through
 * debouncing listeners, keeping each of those views for unbind. unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.mindorks.framework.mvp.gbui.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class ResetActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private ResetActivity target;

  /**
   * Each kept view exists only so unbind can remove its listener.
   */
  private View viewGetCode;

  private View viewNext;

  private View viewDelPhone;

  private View viewBack;

  @UiThread
  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time, naming the field, if the id is missing or the view has
    // another type.
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    // Code request button; with the debouncing listener, a quick double tap sends a single
    // request.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onMTvGetCodeClicked'");
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onMBtnNextClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNextClicked();
      }
    });
    // Here the phone clear icon maps to onViewClicked and back maps to onViewClickedBack, the
    // reverse of ChangeActivity, where onViewClicked means back.
    view = Utils.findRequiredView(source, R.id.iv_del_phone, "method 'onViewClicked'");
    viewDelPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetActivity target = this.target;
    // Calling unbind again after the bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mToolbarLayout = null;

    // Removing the listeners stops these views from keeping the activity reachable after the
    // screen is gone.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewDelPhone.setOnClickListener(null);
    viewDelPhone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
