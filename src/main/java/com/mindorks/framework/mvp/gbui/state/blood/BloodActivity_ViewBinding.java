/*
 * Binds BloodActivity to its layout. The constructor finds each required view under the source
 * root, writes it into the activity's fields, and attaches debounced click listeners that call the
 * activity's three click methods. unbind reverses all of this: it nulls the fields and removes the
 * listeners. The three click-target views are kept here only so unbind can detach their listeners
 * later. The binding can be cleared once; a second unbind call throws.
 */
package com.mindorks.framework.mvp.gbui.state.blood;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.chart.view.LineChartView;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.ColorfulProcessBar;

public class BloodActivity_ViewBinding implements Unbinder {
    private BloodActivity target;
    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    private View ivRightView;
    private View btnCeliangView;
    private View ivBackView;

    @UiThread
    public BloodActivity_ViewBinding(final BloodActivity target, View source) {
        this.target = target;
        View view;
        // iv_right is both a bound field and a click target, so one lookup serves both. The
        // description string is used in the failure message if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onMIvRightClicked'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        ivRightView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before calling the
        // activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMIvRightClicked();
            }
        });
        target.mXueyariqi = Utils.findRequiredViewAsType(source, R.id.xueyariqi, "field 'mXueyariqi'", TextView.class);
        target.mXueyanum = Utils.findRequiredViewAsType(source, R.id.xueyanum, "field 'mXueyanum'", TextView.class);
        target.mHouChartview = Utils.findRequiredViewAsType(source, R.id.hou_chartview, "field 'mHouChartview'", LineChartView.class);
        target.mQianChartview = Utils.findRequiredViewAsType(source, R.id.qian_chartview, "field 'mQianChartview'", LineChartView.class);
        target.mSystolic = Utils.findRequiredViewAsType(source, R.id.xueya_bar1, "field 'mSystolic'", ColorfulProcessBar.class);
        target.mDiastolic = Utils.findRequiredViewAsType(source, R.id.xueya_bar2, "field 'mDiastolic'", ColorfulProcessBar.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.mTipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'mTipTitle'", TextView.class);
        target.mTipContent = Utils.findRequiredViewAsType(source, R.id.tip_content, "field 'mTipContent'", TextView.class);
        // btn_celiang and iv_back are click targets only; the activity has no fields for them.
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
        BloodActivity target = this.target;
        // The target is nulled on the first call, so a second call fails here instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvRight = null;
        target.mXueyariqi = null;
        target.mXueyanum = null;
        target.mHouChartview = null;
        target.mQianChartview = null;
        target.mSystolic = null;
        target.mDiastolic = null;
        target.mToolbarLayout = null;
        target.mTipTitle = null;
        target.mTipContent = null;

        // Removing the listeners drops the anonymous classes that hold the activity, then the
        // stored views are released.
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        btnCeliangView.setOnClickListener(null);
        btnCeliangView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
