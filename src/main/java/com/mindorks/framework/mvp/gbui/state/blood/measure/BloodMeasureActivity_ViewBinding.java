/*
 * Connects the activity's view fields to the views in its layout and routes taps on the start view
 * to onMeasureBlooding. The constructor looks up each id in the source view with a type check and
 * keeps the start view so that unbind can clear its listener. unbind nulls every bound field and
 * the listener, and it may be called only once.
 */
package com.mindorks.framework.mvp.gbui.state.blood.measure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.ColorfulRingProgressView;

public class BloodMeasureActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks the binding as already released.
     */
    private BloodMeasureActivity target;

    /**
     * Kept only so that unbind can remove the click listener, which holds a reference to the
     * activity.
     */
    private View startView;

    @UiThread
    public BloodMeasureActivity_ViewBinding(final BloodMeasureActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field from its description string, if the id is
        // missing from the layout or the view has another type, so a layout that drops one of
        // these ids fails at bind time.
        target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mCircleView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'mCircleView'", ColorfulRingProgressView.class);
        target.mTvShousuoya = Utils.findRequiredViewAsType(source, R.id.tv_shousuoya, "field 'mTvShousuoya'", TextView.class);
        target.mTvShuzhangya = Utils.findRequiredViewAsType(source, R.id.tv_shuzhangya, "field 'mTvShuzhangya'", TextView.class);
        // The start view is first looked up without a type because it serves both the mTvStart
        // field and the click binding; it is then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onMeasureBlooding'");
        target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
        startView = view;
        // Debounced, so a quick double tap reaches onMeasureBlooding only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMeasureBlooding();
            }
        });
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mCrpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'mCrpv'", RelativeLayout.class);
        target.mMeasureBlooding = Utils.findRequiredViewAsType(source, R.id.measure_blooding, "field 'mMeasureBlooding'", LinearLayout.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'mLlNumber'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BloodMeasureActivity target = this.target;
        // A second unbind throws instead of running again on released fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBaseToolbar = null;
        target.mIvRight = null;
        target.mTvTitle = null;
        target.mRvContent = null;
        target.mCircleView = null;
        target.mTvShousuoya = null;
        target.mTvShuzhangya = null;
        target.mTvStart = null;
        target.mTvDate = null;
        target.mCrpv = null;
        target.mMeasureBlooding = null;
        target.mTvStatus = null;
        target.mLlNumber = null;

        // Clearing the listener drops the anonymous class's captured reference to the activity.
        startView.setOnClickListener(null);
        startView = null;
    }
}
