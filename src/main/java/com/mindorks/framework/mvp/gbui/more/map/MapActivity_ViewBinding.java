/*
 * Binds MapActivity's views by id and wires the start and pause buttons to onViewClicked, then
 * undoes all of it in unbind. The constructor writes straight into the activity's fields, and each
 * lookup fails with its description string if the view is missing or of another type. The start
 * and pause views are kept so that unbind can remove their listeners.
 */
package com.mindorks.framework.mvp.gbui.more.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.LongPressButton;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View startView;

  private View pauseView;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'onViewClicked'");
    target.mBtnStart = Utils.castView(view, R.id.btn_start, "field 'mBtnStart'", Button.class);
    startView = view;
    // Rapid repeat clicks are debounced before being forwarded to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pause, "field 'mBtnPause' and method 'onViewClicked'");
    target.mBtnPause = Utils.castView(view, R.id.btn_pause, "field 'mBtnPause'", Button.class);
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLongPressButton = Utils.findRequiredViewAsType(source, R.id.longPressButton, "field 'mLongPressButton'", LongPressButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mBtnStart = null;
    target.mBtnPause = null;
    target.mLongPressButton = null;

    // Removing the listeners drops their references to the activity.
    startView.setOnClickListener(null);
    startView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
  }
}
