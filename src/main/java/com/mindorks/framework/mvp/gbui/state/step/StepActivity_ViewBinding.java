/*
 * Binds StepActivity's view fields from a source view and sends clicks on iv_right and iv_back to
 * onViewClicked and onViewClickedBack; unbind reverses all of it. The constructor looks up each id
 * under source and casts it to the field's type, and ButterKnife's Utils fails at once if an id is
 * absent or of the wrong type. The two clickable views are kept in fields so unbind can remove
 * their listeners. unbind may run only once.
 */
package com.mindorks.framework.mvp.gbui.state.step;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.chart.view.LineChartView;
import com.mindorks.framework.mvp.gongban.R;

public class StepActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private StepActivity target;

  private View viewIvRight;

  private View viewIvBack;

  @UiThread
  public StepActivity_ViewBinding(final StepActivity target, View source) {
    this.target = target;

    View view;
    // The same iv_right view serves as both the mIvRight field and the click target, so it is
    // looked up once.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    // ButterKnife's debouncing listener ignores a click that comes while an earlier one is still
    // being handled, so a quick double tap starts the calendar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mBushuriqi = Utils.findRequiredViewAsType(source, R.id.bushuriqi, "field 'mBushuriqi'", TextView.class);
    target.mBushunum = Utils.findRequiredViewAsType(source, R.id.bushunum, "field 'mBushunum'", TextView.class);
    target.mDuosaomi = Utils.findRequiredViewAsType(source, R.id.duosaomi, "field 'mDuosaomi'", TextView.class);
    target.mDuosaoqianka = Utils.findRequiredViewAsType(source, R.id.duosaoqianka, "field 'mDuosaoqianka'", TextView.class);
    target.mDuosaofenzhong = Utils.findRequiredViewAsType(source, R.id.duosaofenzhong, "field 'mDuosaofenzhong'", TextView.class);
    target.mBushuChartview = Utils.findRequiredViewAsType(source, R.id.bushu_chartview, "field 'mBushuChartview'", LineChartView.class);
    target.mCb1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'mCb1'", CheckBox.class);
    target.mCb2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'mCb2'", CheckBox.class);
    target.mCb3 = Utils.findRequiredViewAsType(source, R.id.cb_3, "field 'mCb3'", CheckBox.class);
    target.mCb4 = Utils.findRequiredViewAsType(source, R.id.cb_4, "field 'mCb4'", CheckBox.class);
    target.mCb5 = Utils.findRequiredViewAsType(source, R.id.cb_5, "field 'mCb5'", CheckBox.class);
    target.mCb6 = Utils.findRequiredViewAsType(source, R.id.cb_6, "field 'mCb6'", CheckBox.class);
    target.mCb7 = Utils.findRequiredViewAsType(source, R.id.cb_7, "field 'mCb7'", CheckBox.class);
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    // iv_back has no field in the activity; it is looked up only to attach the back click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StepActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding on to its views after unbinding.
    target.mIvRight = null;
    target.mBushuriqi = null;
    target.mBushunum = null;
    target.mDuosaomi = null;
    target.mDuosaoqianka = null;
    target.mDuosaofenzhong = null;
    target.mBushuChartview = null;
    target.mCb1 = null;
    target.mCb2 = null;
    target.mCb3 = null;
    target.mCb4 = null;
    target.mCb5 = null;
    target.mCb6 = null;
    target.mCb7 = null;
    target.mBaseToolbar = null;
    target.mToolbarLayout = null;

    // Listeners are removed so the views no longer reference the anonymous classes that hold the
    // activity.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
