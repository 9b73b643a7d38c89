/*
 * ButterKnife binding whose constructor looks up each annotated view in the source view, assigns
 * it to the matching FatigueActivity field, and wires the two click handlers through debouncing
 * listeners. unbind reverses this: it clears target, nulls the fields and detaches both listeners,
 * so a second unbind throws IllegalStateException. The iv_right view is both a field and a click
 * target, while iv_back only gets a listener.
 */
package com.mindorks.framework.mvp.gbui.state.fatigue;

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

public class FatigueActivity_ViewBinding implements Unbinder {
    private FatigueActivity target;

    /**
     * The clicked views are kept here so that unbind can remove their listeners after the activity
     * fields have been nulled.
     */
    private View viewIvBack;
    private View viewIvRight;

    @UiThread
    public FatigueActivity_ViewBinding(final FatigueActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, with a message naming the field, when the id is missing
        // from the layout or the view has the wrong type.
        target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id. iv_right, "field 'mIvRight' and method 'onMIvRightClicked'");
        target.mIvRight = Utils.castView(view, R.id. iv_right, "field 'mIvRight'", ImageView.class);
        viewIvRight = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMIvRightClicked();
            }
        });
        target.mPilaoriqi = Utils.findRequiredViewAsType(source, R.id.pilaoriqi, "field 'mPilaoriqi'", TextView.class);
        target.mPilaozhuangtai = Utils.findRequiredViewAsType(source, R.id.pilaozhuangtai, "field 'mPilaozhuangtai'", TextView.class);
        target.mPilaoChartview = Utils.findRequiredViewAsType(source, R.id.pilao_chartview, "field 'mPilaoChartview'", LineChartView.class);
        target.mPilaoBar = Utils.findRequiredViewAsType(source, R.id.pilao_bar, "field 'mPilaoBar'", ColorfulProcessBar.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.mTipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'mTipTitle'", TextView.class);
        target.mTipContent = Utils.findRequiredViewAsType(source, R.id.tip_content, "field 'mTipContent'", TextView.class);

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
        FatigueActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBaseToolbar = null;
        target.mIvRight = null;
        target.mPilaoriqi = null;
        target.mPilaozhuangtai = null;
        target.mPilaoChartview = null;
        target.mPilaoBar = null;
        target.mToolbarLayout = null;
        target.mTipTitle = null;
        target.mTipContent = null;

        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
