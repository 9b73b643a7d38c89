/*
 * Connects HeartActivity's layout to its fields and click handlers, and undoes that on unbind. The
 * constructor looks up each view by id in source through the required-view helpers, casts it to
 * the field's type and assigns it straight onto the activity. Three views also get debouncing
 * click listeners that forward to onMIvRightClicked, onMBtnCeliangClicked and onViewClicked. Those
 * three views are also kept in this object so unbind can detach their listeners. unbind clears
 * target first, nulls every bound field and removes the listeners, so a second unbind throws
 * IllegalStateException.
 */
package com.mindorks.framework.mvp.gbui.state.heart;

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
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.ColorfulProcessBar;

public class HeartActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private HeartActivity target;

  /**
   * Kept only so unbind can remove the listener that the constructor attached.
   */
  private View ivRightView;

  private View btnCeliangView;

  private View ivBackView;

  @UiThread
  public HeartActivity_ViewBinding(final HeartActivity target, View source) {
    this.target = target;

    View view;
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    // iv_right is both a field and a click target, so it is found once, cast for the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onMIvRightClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvRightClicked();
      }
    });
    target.mXinlvriqi = Utils.findRequiredViewAsType(source, R.id.xinlvriqi, "field 'mXinlvriqi'", TextView.class);
    target.mXinlvnum = Utils.findRequiredViewAsType(source, R.id.xinlvnum, "field 'mXinlvnum'", TextView.class);
    target.mXinlvChartview = Utils.findRequiredViewAsType(source, R.id.xinlv_chartview, "field 'mXinlvChartview'", LineChartView.class);
    target.mXinlvBar = Utils.findRequiredViewAsType(source, R.id.xinlv_bar, "field 'mXinlvBar'", ColorfulProcessBar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mTipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'mTipTitle'", TextView.class);
    target.mTipContent = Utils.findRequiredViewAsType(source, R.id.tip_content, "field 'mTipContent'", TextView.class);
    // btn_celiang has no field on the activity; it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.btn_celiang, "method 'onMBtnCeliangClicked'");
    btnCeliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnCeliangClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // The local copy lets the listener cleanup below run after this.target has been nulled.
    HeartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mIvRight = null;
    target.mXinlvriqi = null;
    target.mXinlvnum = null;
    target.mXinlvChartview = null;
    target.mXinlvBar = null;
    target.mToolbarLayout = null;
    target.mTipTitle = null;
    target.mTipContent = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    btnCeliangView.setOnClickListener(null);
    btnCeliangView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
