/*
 * Looks up the activity's layout views by id and stores them in its fields, and attaches five
 * debounced click handlers that call activity methods. Each required lookup throws if the id is
 * missing or the view has the wrong type, and the quoted description names the field or method in
 * that error. The views that carry listeners are kept in this binding's own fields so unbind can
 * detach them. unbind clears the activity's view fields and listeners and may run only once.
 */
package com.mindorks.framework.mvp.gbui.more.dosport;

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
import com.mindorks.framework.mvp.widget.LongPressButton;
import com.mindorks.framework.mvp.widget.RoundedImageView;

public class DoSportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private DoSportActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View ivMapView;

  private View flStopView;

  private View flKeepView;

  private View cardView;

  private View hidemapView;

  @UiThread
  public DoSportActivity_ViewBinding(final DoSportActivity target, View source) {
    this.target = target;

    target.mTvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'mTvKm'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'mTvKcal'", TextView.class);
    target.mTvAlterable = Utils.findRequiredViewAsType(source, R.id.tv_alterable, "field 'mTvAlterable'", TextView.class);
    // findRequiredView and then castView are used so the one view both fills mIvMap and gets the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.iv_map, "field 'mIvMap' and method 'onMIvMapClicked'");
    target.mIvMap = Utils.castView(view, R.id.iv_map, "field 'mIvMap'", ImageView.class);
    ivMapView = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one has been handled,
    // so a quick double tap calls onMIvMapClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvMapClicked();
      }
    });
    target.mRoundedImageView2 = Utils.findRequiredViewAsType(source, R.id.roundedImageView2, "field 'mRoundedImageView2'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_stop, "field 'mFlStop' and method 'onMFlStopClicked'");
    target.mFlStop = Utils.castView(view, R.id.fl_stop, "field 'mFlStop'", FrameLayout.class);
    flStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMFlStopClicked();
      }
    });
    target.mRoundedImageView21 = Utils.findRequiredViewAsType(source, R.id.roundedImageView21, "field 'mRoundedImageView21'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_keep, "field 'mFlKeep' and method 'onMFlKeepClicked'");
    target.mFlKeep = Utils.castView(view, R.id.fl_keep, "field 'mFlKeep'", FrameLayout.class);
    flKeepView = view;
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
    // The dividers are stored as plain View, so no type check is done on them.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mDivider2 = Utils.findRequiredView(source, R.id.divider2, "field 'mDivider2'");
    target.mDivider3 = Utils.findRequiredView(source, R.id.divider3, "field 'mDivider3'");
    target.mLongPressButton = Utils.findRequiredViewAsType(source, R.id.longPressButton, "field 'mLongPressButton'", LongPressButton.class);
    target.mIvAlterable = Utils.findRequiredViewAsType(source, R.id.iv_alterable, "field 'mIvAlterable'", ImageView.class);
    target.mTvAlterableUnit = Utils.findRequiredViewAsType(source, R.id.tv_alterable_unit, "field 'mTvAlterableUnit'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mFlBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'mFlBg'", FrameLayout.class);
    target.mTvGpsSpeed = Utils.findRequiredViewAsType(source, R.id.tv_gps_speed, "field 'mTvGpsSpeed'", TextView.class);
    target.googleMapConrainer = Utils.findRequiredViewAsType(source, R.id.googelMapCotainer, "field 'googleMapConrainer'", FrameLayout.class);
    // The root view itself gets the onCardViewClick handler. Taps reach it only where no clickable
    // child takes them.
    view = source;
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardViewClick();
      }
    });
    // No field is set for hidemap; the view is looked up only to attach onMHidemapClicked.
    view = Utils.findRequiredView(source, R.id.hidemap, "method 'onMHidemapClicked'");
    hidemapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMHidemapClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoSportActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call is caught even if a later step
    // throws.
    this.target = null;

    target.mTvKm = null;
    target.mTvTime = null;
    target.mTvKcal = null;
    target.mTvAlterable = null;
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
    target.mLongPressButton = null;
    target.mIvAlterable = null;
    target.mTvAlterableUnit = null;
    target.mTvNum = null;
    target.mFlBg = null;
    target.mTvGpsSpeed = null;
    target.googleMapConrainer = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    ivMapView.setOnClickListener(null);
    ivMapView = null;
    flStopView.setOnClickListener(null);
    flStopView = null;
    flKeepView.setOnClickListener(null);
    flKeepView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    hidemapView.setOnClickListener(null);
    hidemapView = null;
  }
}
