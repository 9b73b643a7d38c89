/*
 * Connects ScanActivity's view fields to views found under a root view, and wires the scan button
 * to onViewClicked. The constructor looks up each view by id and checks its type, so it fails if a
 * required view is missing or has another class. unbind reverses this by nulling the fields and
 * removing the click listener, and it may run only once.
 */
package com.mindorks.framework.mvp.gbui.me.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View scanButtonView;

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    // The button is first fetched without a type because it serves both the field and the click
    // listener. The raw view is kept in scanButtonView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'mBtnScan' and method 'onViewClicked'");
    target.mBtnScan = Utils.castView(view, R.id.btn_scan, "field 'mBtnScan'", Button.class);
    scanButtonView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a burst of taps triggers at most
    // one list clear and rescan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRadarScanView = Utils.findRequiredViewAsType(source, R.id.radarScanView, "field 'mRadarScanView'", RadarScanView.class);
    target.mScanView = Utils.findRequiredViewAsType(source, R.id.scanView, "field 'mScanView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRvContent = null;
    target.mBtnScan = null;
    target.mRadarScanView = null;
    target.mScanView = null;

    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
  }
}
