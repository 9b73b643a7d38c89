/*
 * Connects RemindActivity's annotated fields and click handlers to the views under a given root.
 * The constructor looks up each id and fails with the quoted field or method description if the id
 * is missing or has the wrong type. It stores each view in the activity's field, and for clickable
 * ids it keeps its own reference and attaches a listener that forwards to the matching activity
 * method. unbind reverses all of this exactly once: it nulls the activity's fields, removes the
 * listeners and drops its own references.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class RemindActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the marker that the bindings are
   * already cleared.
   */
  private RemindActivity target;

  /**
   * The view fields here are kept only so that unbind can detach their click listeners.
   */
  private View viewCbLaidiantixing;

  private View viewCbDuanxintixing;

  private View viewNaozhongtixing;

  private View viewJiuzuotixing;

  private View viewApptixing;

  private View viewWuraomoshi;

  private View viewIvBack;

  @UiThread
  public RemindActivity_ViewBinding(final RemindActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in a single step.
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    // Clickable views are found once and then cast, so the same View both fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.cb_laidiantixing, "field 'mCbLaidiantixing' and method 'onMCbLaidiantixingClicked'");
    target.mCbLaidiantixing = Utils.castView(view, R.id.cb_laidiantixing, "field 'mCbLaidiantixing'", CheckBox.class);
    viewCbLaidiantixing = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a rapid double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onMCbLaidiantixingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_duanxintixing, "field 'mCbDuanxintixing' and method 'onMCbDuanxintixingClicked'");
    target.mCbDuanxintixing = Utils.castView(view, R.id.cb_duanxintixing, "field 'mCbDuanxintixing'", CheckBox.class);
    viewCbDuanxintixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onMCbDuanxintixingClicked();
      }
    });
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.naozhongtixing, "field 'mNaozhongtixing' and method 'onMNaozhongtixingClicked'");
    target.mNaozhongtixing = Utils.castView(view, R.id.naozhongtixing, "field 'mNaozhongtixing'", RelativeLayout.class);
    viewNaozhongtixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onMNaozhongtixingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jiuzuotixing, "field 'mJiuzuotixing' and method 'onMJiuzuotixingClicked'");
    target.mJiuzuotixing = Utils.castView(view, R.id.jiuzuotixing, "field 'mJiuzuotixing'", RelativeLayout.class);
    viewJiuzuotixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onMJiuzuotixingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.apptixing, "field 'mApptixing' and method 'onMApptixingClicked'");
    target.mApptixing = Utils.castView(view, R.id.apptixing, "field 'mApptixing'", RelativeLayout.class);
    viewApptixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onMApptixingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wuraomoshi, "field 'mWuraomoshi' and method 'onMWuraomoshiClicked'");
    target.mWuraomoshi = Utils.castView(view, R.id.wuraomoshi, "field 'mWuraomoshi'", RelativeLayout.class);
    viewWuraomoshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onMWuraomoshiClicked();
      }
    });
    // These two rows have no click method; the activity only sets their visibility.
    target.mRlLaidiantixing = Utils.findRequiredViewAsType(source, R.id.rl_laidiantixing, "field 'mRlLaidiantixing'", RelativeLayout.class);
    target.mRlDuanxintixing = Utils.findRequiredViewAsType(source, R.id.rl_duanxintixing, "field 'mRlDuanxintixing'", RelativeLayout.class);
    // iv_back has a handler but no field in the activity, so only the listener is wired and the
    // view is held in viewIvBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindActivity target = this.target;
    // A second unbind call throws here; target is cleared before any other step, so the check
    // still holds if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree.
    target.mBaseToolbar = null;
    target.mCbLaidiantixing = null;
    target.mCbDuanxintixing = null;
    target.mToolbarLayout = null;
    target.mNaozhongtixing = null;
    target.mJiuzuotixing = null;
    target.mApptixing = null;
    target.mWuraomoshi = null;
    target.mRlLaidiantixing = null;
    target.mRlDuanxintixing = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity through the anonymous listener classes.
    viewCbLaidiantixing.setOnClickListener(null);
    viewCbLaidiantixing = null;
    viewCbDuanxintixing.setOnClickListener(null);
    viewCbDuanxintixing = null;
    viewNaozhongtixing.setOnClickListener(null);
    viewNaozhongtixing = null;
    viewJiuzuotixing.setOnClickListener(null);
    viewJiuzuotixing = null;
    viewApptixing.setOnClickListener(null);
    viewApptixing = null;
    viewWuraomoshi.setOnClickListener(null);
    viewWuraomoshi = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
