/*
 * Looks up each bound view in the source view by id, checks its type and stores it in the
 * activity's field; tv_start also gets a debounced click listener that calls onMeasureOxygen. The
 * constructor keeps the target and the start view so unbind can null the fields and remove that
 * listener. The activity hands the Unbinder from ButterKnife.bind to setUnBinder.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen.measure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

/**
 * Binds the activity's view fields and routes tv_start clicks to onMeasureOxygen. unbind reverses
 * both.
 */
public class OxygenMeasureActivity_ViewBinding implements Unbinder {
    private OxygenMeasureActivity target;

    /**
     * Kept apart from target.mTvStart because unbind clears that field before it removes the
     * listener from this view.
     */
    private View startView;

    @UiThread
    public OxygenMeasureActivity_ViewBinding(final OxygenMeasureActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted text names the field in that message.
        target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mTvOxygen = Utils.findRequiredViewAsType(source, R.id.tv_oxygen, "field 'mTvOxygen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onMeasureOxygen'");
        target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
        startView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a rapid double tap starts one measurement.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMeasureOxygen();
            }
        });
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mMeasureOxygening = Utils.findRequiredViewAsType(source, R.id.measure_oxygening, "field 'mMeasureOxygening'", LinearLayout.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'mLlNumber'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OxygenMeasureActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBaseToolbar = null;
        target.mTvTitle = null;
        target.mRvContent = null;
        target.mTvOxygen = null;
        target.mTvStart = null;
        target.mTvDate = null;
        target.mMeasureOxygening = null;
        target.mTvStatus = null;
        target.mLlNumber = null;

        startView.setOnClickListener(null);
        startView = null;
    }
}
