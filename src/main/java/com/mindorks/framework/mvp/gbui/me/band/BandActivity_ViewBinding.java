/*
 * Connects BandActivity's view fields and click handlers to views under a root view, and undoes
 * this in unbind. The constructor looks up each view by id and stores it in the target's field
 * where one exists. Views that get a click listener are also kept in this class, so unbind can
 * remove those listeners. Four rows have both a field and a handler, mBaseToolbar, mToolbarLayout,
 * mTvVersion and mUpdateTip have fields only, and qitashezhi and iv_back have handlers only. Every
 * handler just calls the matching BandActivity method.
 */
package com.mindorks.framework.mvp.gbui.me.band;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class BandActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private BandActivity target;

  /**
   * Kept only so unbind can clear the listener; the same applies to the other view fields below.
   */
  private View biaopanzhutiView;

  private View zhinengtixingView;

  private View yaokonpaizhaoView;

  private View gujianshengjiView;

  private View qitashezhiView;

  private View ivBackView;

  @UiThread
  public BandActivity_ViewBinding(final BandActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is missing under source or the view has the
    // wrong type; the quoted text names the field in that error.
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mUpdateTip = Utils.findRequiredViewAsType(source, R.id.update_tip, "field 'mUpdateTip'", TextView.class);
    // The description names both the field and the method, so a lookup failure reports both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.biaopanzhuti, "field 'mBiaopanzhuti' and method 'onMBiaopanzhutiClicked'");
    target.mBiaopanzhuti = Utils.castView(view, R.id.biaopanzhuti, "field 'mBiaopanzhuti'", RelativeLayout.class);
    biaopanzhutiView = view;
    // DebouncingOnClickListener drops further clicks until it enables itself again, so a quick
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBiaopanzhutiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhinengtixing, "field 'mZhinengtixing' and method 'onMZhinengtixingClicked'");
    target.mZhinengtixing = Utils.castView(view, R.id.zhinengtixing, "field 'mZhinengtixing'", RelativeLayout.class);
    zhinengtixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMZhinengtixingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.yaokonpaizhao, "field 'mYaokonpaizhao' and method 'onMYaokonpaizhaoClicked'");
    target.mYaokonpaizhao = Utils.castView(view, R.id.yaokonpaizhao, "field 'mYaokonpaizhao'", RelativeLayout.class);
    yaokonpaizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMYaokonpaizhaoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.gujianshengji, "field 'mGujianshengji' and method 'onMGujianshengjiClicked'");
    target.mGujianshengji = Utils.castView(view, R.id.gujianshengji, "field 'mGujianshengji'", RelativeLayout.class);
    gujianshengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMGujianshengjiClicked();
      }
    });
    // This id gets a handler but no field in BandActivity, so only its listener is kept.
    view = Utils.findRequiredView(source, R.id.qitashezhi, "method 'onMQitashezhiClicked'");
    qitashezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMQitashezhiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BandActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call fails at the check above.
    this.target = null;

    target.mBaseToolbar = null;
    target.mToolbarLayout = null;
    target.mTvVersion = null;
    target.mUpdateTip = null;
    target.mBiaopanzhuti = null;
    target.mZhinengtixing = null;
    target.mYaokonpaizhao = null;
    target.mGujianshengji = null;

    // Removing listeners stops clicks on views that outlive the binding from reaching the
    // activity.
    biaopanzhutiView.setOnClickListener(null);
    biaopanzhutiView = null;
    zhinengtixingView.setOnClickListener(null);
    zhinengtixingView = null;
    yaokonpaizhaoView.setOnClickListener(null);
    yaokonpaizhaoView = null;
    gujianshengjiView.setOnClickListener(null);
    gujianshengjiView = null;
    qitashezhiView.setOnClickListener(null);
    qitashezhiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
