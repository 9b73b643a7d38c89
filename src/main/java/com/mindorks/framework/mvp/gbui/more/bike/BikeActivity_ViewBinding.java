/*
 * Binds BikeActivity's view fields and handlers to its inflated layout: the constructor looks up
 * each id, casts the view to the field's type and installs listeners that call the activity's
 * handler methods, and unbind undoes every assignment. Each view that receives a listener is also
 * kept in a field here, so unbind can detach its listener after the activity's fields are nulled.
 */
package com.mindorks.framework.mvp.gbui.more.bike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.RoundedImageView;

/**
 * Class for implementation of ButterKnife binding
 */
public class BikeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private BikeActivity target;

  /**
   * Views that carry listeners, kept only so unbind can remove them; hidemap and dinwei have no
   * field in the activity.
   */
  private View startView;
  private View mapView;
  private View stopView;
  private View keepView;
  private View hideMapView;
  private View dinweiView;

  @UiThread
  public BikeActivity_ViewBinding(BikeActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception naming the field when the id is missing from the
    // layout, so a layout mismatch fails at bind time rather than as a later null view.
    target.mTvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'mTvKm'", TextView.class);
    target.mTvStartText = Utils.findRequiredViewAsType(source, R.id.tv_start_text, "field 'mTvStartText'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'mTvKcal'", TextView.class);
    target.mTvKmh = Utils.findRequiredViewAsType(source, R.id.tv_kmh, "field 'mTvKmh'", TextView.class);
    // tv_start carries two handlers: the debounced tap starts a ride, and the long press returns
    // the activity's boolean, which decides whether a click follows.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart', method 'onMTvPauseClicked', and method 'onMTvPauseLongClicked'");
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", RoundedImageView.class);
    startView = view;
    // DebouncingOnClickListener drops further taps on any debounced view until the main thread has
    // handled the current one, so a quick double tap triggers only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvPauseClicked();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onMTvPauseLongClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map, "field 'mIvMap' and method 'onMIvMapClicked'");
    target.mIvMap = Utils.castView(view, R.id.iv_map, "field 'mIvMap'", ImageView.class);
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvMapClicked();
      }
    });
    target.mRoundedImageView2 = Utils.findRequiredViewAsType(source, R.id.roundedImageView2, "field 'mRoundedImageView2'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_stop, "field 'mFlStop' and method 'onMFlStopClicked'");
    target.mFlStop = Utils.castView(view, R.id.fl_stop, "field 'mFlStop'", FrameLayout.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMFlStopClicked();
      }
    });
    target.mRoundedImageView21 = Utils.findRequiredViewAsType(source, R.id.roundedImageView21, "field 'mRoundedImageView21'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_keep, "field 'mFlKeep' and method 'onMFlKeepClicked'");
    target.mFlKeep = Utils.castView(view, R.id.fl_keep, "field 'mFlKeep'", FrameLayout.class);
    keepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMFlKeepClicked();
      }
    });
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", TextureMapView.class);
    target.mTwoButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_ll, "field 'mTwoButtonLayout'", LinearLayout.class);
    target.mMapRl = Utils.findRequiredViewAsType(source, R.id.mapRl, "field 'mMapRl'", RelativeLayout.class);
    target.mTvKm2 = Utils.findRequiredViewAsType(source, R.id.tv_km2, "field 'mTvKm2'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'mTvGps'", TextView.class);
    // The dividers are bound as plain Views because only their background colour is changed.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mDivider2 = Utils.findRequiredView(source, R.id.divider2, "field 'mDivider2'");
    target.mDivider3 = Utils.findRequiredView(source, R.id.divider3, "field 'mDivider3'");
    view = Utils.findRequiredView(source, R.id.hidemap, "method 'onMHidemapClicked'");
    hideMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMHidemapClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dinwei, "method 'onMDinweiClicked'");
    dinweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMDinweiClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeActivity target = this.target;
    // A second call throws here, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are all null.
    target.mTvKm = null;
    target.mTvStartText = null;
    target.mTvTime = null;
    target.mTvKcal = null;
    target.mTvKmh = null;
    target.mTvStart = null;
    target.mIvMap = null;
    target.mRoundedImageView2 = null;
    target.mFlStop = null;
    target.mRoundedImageView21 = null;
    target.mFlKeep = null;
    target.mMap = null;
    target.mTwoButtonLayout = null;
    target.mMapRl = null;
    target.mTvKm2 = null;
    target.mTvDuration = null;
    target.mTvSpeed = null;
    target.mTvGps = null;
    target.mDivider = null;
    target.mDivider2 = null;
    target.mDivider3 = null;

    // Listeners are removed from the views themselves, so those views stop holding the handlers
    // that point back to the activity.
    startView.setOnClickListener(null);
    startView.setOnLongClickListener(null);
    startView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    keepView.setOnClickListener(null);
    keepView = null;
    hideMapView.setOnClickListener(null);
    hideMapView = null;
    dinweiView.setOnClickListener(null);
    dinweiView = null;
  }
}
