/*
 * Finds the detail page's seven text views in the inflated layout and stores them on the fragment;
 * unbind clears them. The fragment creates it with ButterKnife.bind on the inflated view in
 * onCreateView.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class DetailFragment_ViewBinding implements Unbinder {
  private DetailFragment target;

  @UiThread
  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field. A layout change
    // therefore shows up at bind time rather than as a null in showSportData.
    target.mTvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'mTvKm'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'mTvKcal'", TextView.class);
    target.mTvBufu = Utils.findRequiredViewAsType(source, R.id.tv_bufu, "field 'mTvBufu'", TextView.class);
    target.mTvBupin = Utils.findRequiredViewAsType(source, R.id.tv_bupin, "field 'mTvBupin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to the views.
    target.mTvKm = null;
    target.mTvDate = null;
    target.mTvDuration = null;
    target.mTvSpeed = null;
    target.mTvKcal = null;
    target.mTvBufu = null;
    target.mTvBupin = null;
  }
}
