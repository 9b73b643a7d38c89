/*
 * Links TestModelActivity's thirteen view fields to views found under the given source view. It
 * also routes clicks on btn_scan, iv_menu, choose_xinghao and choose_batch to the single
 * onViewClicked(View), which switches on the view id. Each listener is debouncing, so rapid repeat
 * taps are merged. The constructor must run on the UI thread and throws if any required view is
 * missing. unbind clears every field, detaches all four listeners, and throws on a second call.
 */
package com.mindorks.framework.mvp.gbui.me.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.RadarScanView;

public class TestModelActivity_ViewBinding implements Unbinder {
  private TestModelActivity target;

  private View viewBtnScan;

  private View viewIvMenu;

  private View viewChooseBatch;

  private View viewChooseXinghao;

  @UiThread
  public TestModelActivity_ViewBinding(final TestModelActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvXinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'mTvXinghao'", TextView.class);
    target.mScanView = Utils.findRequiredViewAsType(source, R.id.scanView, "field 'mScanView'", RelativeLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    // One lookup serves both the field and the click handler. The description string names both in
    // the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'mBtnScan' and method 'onViewClicked'");
    target.mBtnScan = Utils.castView(view, R.id.btn_scan, "field 'mBtnScan'", Button.class);
    viewBtnScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the shared handler can tell the four sources apart by id.
        target.onViewClicked(v);
      }
    });
    target.mClRootView = Utils.findRequiredViewAsType(source, R.id.cl_root_view, "field 'mClRootView'", CoordinatorLayout.class);
    target.mDrawListView = Utils.findRequiredViewAsType(source, R.id.drawListView, "field 'mDrawListView'", RecyclerView.class);
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.navView, "field 'mNavView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mTvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'mTvBatch'", TextView.class);
    target.mRadarScanView = Utils.findRequiredViewAsType(source, R.id.radarScanView, "field 'mRadarScanView'", RadarScanView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'mIvMenu' and method 'onViewClicked'");
    target.mIvMenu = Utils.castView(view, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and choose_batch have no field in the activity. They are held here only so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.choose_xinghao, "method 'onViewClicked'");
    viewChooseXinghao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_batch, "method 'onViewClicked'");
    viewChooseBatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestModelActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    this.target = null;

    target.mTvTitle = null;
    target.mTvXinghao = null;
    target.mScanView = null;
    target.mRvContent = null;
    target.mBtnScan = null;
    target.mClRootView = null;
    target.mDrawListView = null;
    target.mNavView = null;
    target.mDrawerLayout = null;
    target.mTvBatch = null;
    target.mRadarScanView = null;
    target.mSwipeRefreshLayout = null;
    target.mIvMenu = null;

    // Listeners are removed after the fields are cleared, using the views kept here, because the
    // activity no longer holds them.
    viewBtnScan.setOnClickListener(null);
    viewBtnScan = null;
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewChooseXinghao.setOnClickListener(null);
    viewChooseXinghao = null;
    viewChooseBatch.setOnClickListener(null);
    viewChooseBatch = null;
  }
}
