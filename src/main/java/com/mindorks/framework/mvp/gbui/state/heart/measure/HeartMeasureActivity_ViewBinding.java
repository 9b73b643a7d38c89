/*
 * Assigns the activity's view fields from views found by id in a source view, and routes the
 * measure button's clicks to onMeasureHeartClicked; unbind reverses this. Every lookup is
 * required, so a layout that lacks one of these ids, or holds a view of another type, fails during
 * construction rather than leaving a null field. The button view is kept separately so its
 * listener can be cleared on unbind.
 */
package com.mindorks.framework.mvp.gbui.state.heart.measure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.db.chart.view.LineChartView;
import com.mindorks.framework.mvp.gongban.R;

public class HeartMeasureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private HeartMeasureActivity target;

  private View measureHeartView;

  @UiThread
  public HeartMeasureActivity_ViewBinding(final HeartMeasureActivity target, View source) {
    this.target = target;

    View view;
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mXinlvChartview = Utils.findRequiredViewAsType(source, R.id.xinlv_chartview, "field 'mXinlvChartview'", LineChartView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    // Looked up untyped first, because the same view is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.measure_heart, "field 'mMeasureHeart' and method 'onMeasureHeartClicked'");
    target.mMeasureHeart = Utils.castView(view, R.id.measure_heart, "field 'mMeasureHeart'", TextView.class);
    measureHeartView = view;
    // The debouncing listener suppresses rapid repeat clicks before doClick forwards the click to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMeasureHeartClicked();
      }
    });
    target.mMeasureHearting = Utils.findRequiredViewAsType(source, R.id.measure_hearting, "field 'mMeasureHearting'", TextView.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mTvTatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvTatus'", TextView.class);
    target.mTvHeartNum = Utils.findRequiredViewAsType(source, R.id.tv_heart_num, "field 'mTvHeartNum'", TextView.class);
    target.mLottieHeart = Utils.findRequiredViewAsType(source, R.id.lottie_heart, "field 'mLottieHeart'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartMeasureActivity target = this.target;
    // A second unbind call throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mIvRight = null;
    target.mXinlvChartview = null;
    target.mTvTitle = null;
    target.mRvContent = null;
    target.mMeasureHeart = null;
    target.mMeasureHearting = null;
    target.mTvToday = null;
    target.mTvTatus = null;
    target.mTvHeartNum = null;
    target.mLottieHeart = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    measureHeartView.setOnClickListener(null);
    measureHeartView = null;
  }
}
