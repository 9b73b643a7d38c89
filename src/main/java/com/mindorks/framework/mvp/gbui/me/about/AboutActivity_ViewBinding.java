/*
 * Connects AboutActivity's annotated fields to views found under a source view, and wires the back
 * and check clicks to the activity's handler methods; unbind reverses all of it. Each id is looked
 * up as a required view, so a layout missing any of them fails at bind time rather than later. The
 * two clickable views are kept so that unbind can remove their listeners.
 */
package com.mindorks.framework.mvp.gbui.me.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept only so unbind can clear the listener; iv_back is both a bound field and a click target.
   */
  private View backClickView;

  private View checkClickView;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // Looked up once and reused: the same view is cast into mIvBack and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mUpdateTip = Utils.findRequiredViewAsType(source, R.id.update_tip, "field 'mUpdateTip'", TextView.class);
    // rl_check has no field; it is looked up only to attach the update-check click.
    view = Utils.findRequiredView(source, R.id.rl_check, "method 'onCheckViewClicked'");
    checkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mToolbarLayout = null;
    target.mAppBar = null;
    target.mIvLogo = null;
    target.mTvVersion = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mTvContent = null;
    target.mUpdateTip = null;

    // Listeners are removed so these views stop holding the anonymous listeners that reference the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    checkClickView.setOnClickListener(null);
    checkClickView = null;
  }
}
