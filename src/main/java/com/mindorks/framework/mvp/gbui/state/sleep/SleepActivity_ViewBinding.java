/*
 * Binds SleepActivity's fields to views found in a source view, wires two click listeners, and
 * undoes both in unbind. The constructor looks up each view by ID with required lookups, casts it
 * to the field's type, and keeps the two clickable views so their listeners can be removed later.
 * unbind may run only once: it clears target first, then nulls every bound field and detaches both
 * listeners.
 */
package com.mindorks.framework.mvp.gbui.state.sleep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.chart.view.LineChartView;
import com.db.chart.view.StackBarChartView;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.ColorfulProcessBar;
import com.mindorks.framework.mvp.widget.SleepView;

public class SleepActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where it serves as the guard against a second unbind.
   */
  private SleepActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View viewIvRight;

  private View viewIvBack;

  @UiThread
  public SleepActivity_ViewBinding(final SleepActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup stops binding with an exception if the ID is absent or the view has
    // another type, so the layout must contain every view listed here.
    target.mSleepView = Utils.findRequiredViewAsType(source, R.id.sleepView, "field 'mSleepView'", SleepView.class);
    target.mTvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'mTvLeftTime'", TextView.class);
    target.mTvRightTime = Utils.findRequiredViewAsType(source, R.id.tv_right_time, "field 'mTvRightTime'", TextView.class);
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    // iv_right is both a field and a click source, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onMIvRightClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so rapid
    // taps do not call onMIvRightClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvRightClicked();
      }
    });
    target.mShuimianshichang = Utils.findRequiredViewAsType(source, R.id.shuimianshichang, "field 'mShuimianshichang'", TextView.class);
    target.mShuimianzhiliang = Utils.findRequiredViewAsType(source, R.id.shuimianzhiliang, "field 'mShuimianzhiliang'", TextView.class);
    target.mPingfen = Utils.findRequiredViewAsType(source, R.id.pingfen, "field 'mPingfen'", TextView.class);
    target.mQushiView = Utils.findRequiredViewAsType(source, R.id.qushi_view, "field 'mQushiView'", LineChartView.class);
    target.mShuidezaoView = Utils.findRequiredViewAsType(source, R.id.shuidezao_view, "field 'mShuidezaoView'", StackBarChartView.class);
    target.mQidezaoView = Utils.findRequiredViewAsType(source, R.id.qidezao_view, "field 'mQidezaoView'", StackBarChartView.class);
    target.mShuideshaoView = Utils.findRequiredViewAsType(source, R.id.shuideshao_view, "field 'mShuideshaoView'", StackBarChartView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mShuimianBar = Utils.findRequiredViewAsType(source, R.id.shuimian_bar, "field 'mShuimianBar'", ColorfulProcessBar.class);
    target.mTvEarly = Utils.findRequiredViewAsType(source, R.id.tv_early, "field 'mTvEarly'", TextView.class);
    target.mTvWake = Utils.findRequiredViewAsType(source, R.id.tv_wake, "field 'mTvWake'", TextView.class);
    target.mTvShao = Utils.findRequiredViewAsType(source, R.id.tv_shao, "field 'mTvShao'", TextView.class);
    target.mTipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'mTipTitle'", TextView.class);
    target.mTipContent = Utils.findRequiredViewAsType(source, R.id.tip_content, "field 'mTipContent'", TextView.class);
    // iv_back has no field; the view is kept only so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer refers to the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbind.
    target.mSleepView = null;
    target.mTvLeftTime = null;
    target.mTvRightTime = null;
    target.mBaseToolbar = null;
    target.mIvRight = null;
    target.mShuimianshichang = null;
    target.mShuimianzhiliang = null;
    target.mPingfen = null;
    target.mQushiView = null;
    target.mShuidezaoView = null;
    target.mQidezaoView = null;
    target.mShuideshaoView = null;
    target.mToolbarLayout = null;
    target.mShuimianBar = null;
    target.mTvEarly = null;
    target.mTvWake = null;
    target.mTvShao = null;
    target.mTipTitle = null;
    target.mTipContent = null;

    // The listeners are removed so the views no longer call back into the activity.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
