/*
 * Wires WalkActivity's views and click handlers for ButterKnife. The constructor looks up each
 * bound id in source, casts the view into the matching activity field, and attaches listeners that
 * forward to the activity's @OnClick and @OnLongClick methods. The views that carry listeners are
 * also kept in private fields so that unbind can detach them. unbind clears every field on the
 * activity and every listener, and may run only once per binding.
 */
package com.mindorks.framework.mvp.gbui.more.walk;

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
import com.mindorks.framework.mvp.widget.RoundedImageView;

public class WalkActivity_ViewBinding implements Unbinder {
    private WalkActivity target;

    /**
     * Views that carry listeners, kept here because hidemap and dinwei have no activity field to
     * reach them through.
     */
    private View viewTvStart;
    private View viewFlStop;
    private View viewHidemap;
    private View viewIvMap;
    private View viewFlKeep;
    private View viewDinwei;

    @UiThread
    public WalkActivity_ViewBinding(final WalkActivity target, View source) {
        this.target = target;

        View view;
        target.mTvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'mTvKm'", TextView.class);
        target.mTvStartText = Utils.findRequiredViewAsType(source, R.id.tv_start_text, "field 'mTvStartText'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'mTvKcal'", TextView.class);
        target.mTvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'mTvStep'", TextView.class);
        // tv_start gets both a click and a long-click listener on the same view, which is fetched
        // once and then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart', method 'onMTvPauseClicked', and method 'onMTvPauseLongClicked'");
        target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", RoundedImageView.class);
        viewTvStart = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, which limits repeated taps on start, stop and keep.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvPauseClicked();
            }
        });
        // Returns the activity's result; true consumes the long press, so no click follows it.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onMTvPauseLongClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_map, "field 'mIvMap' and method 'onMIvMapClicked'");
        target.mIvMap = Utils.castView(view, R.id.iv_map, "field 'mIvMap'", ImageView.class);
        viewIvMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMIvMapClicked();
            }
        });
        // These two image views are bound as fields only, with no handler.
        target.mRoundedImageView2 = Utils.findRequiredViewAsType(source, R.id.roundedImageView2, "field 'mRoundedImageView2'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_stop, "field 'mFlStop' and method 'onMFlStopClicked'");
        target.mFlStop = Utils.castView(view, R.id.fl_stop, "field 'mFlStop'", FrameLayout.class);
        viewFlStop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMFlStopClicked();
            }
        });
        target.mRoundedImageView21 = Utils.findRequiredViewAsType(source, R.id.roundedImageView21, "field 'mRoundedImageView21'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_keep, "field 'mFlKeep' and method 'onMFlKeepClicked'");
        target.mFlKeep = Utils.castView(view, R.id.fl_keep, "field 'mFlKeep'", FrameLayout.class);
        viewFlKeep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMFlKeepClicked();
            }
        });
        // The map view is bound here, before WalkActivity.onCreate calls mMap.onCreate.
        target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", TextureMapView.class);
        target.mTwoButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_ll, "field 'mTwoButtonLayout'", LinearLayout.class);
        target.mMapRl = Utils.findRequiredViewAsType(source, R.id.mapRl, "field 'mMapRl'", RelativeLayout.class);
        target.mTvKm2 = Utils.findRequiredViewAsType(source, R.id.tv_km2, "field 'mTvKm2'", TextView.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
        target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
        target.mTvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'mTvGps'", TextView.class);
        // The dividers are bound as plain View with no cast, because the activity only changes
        // their background color.
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
        target.mDivider2 = Utils.findRequiredView(source, R.id.divider2, "field 'mDivider2'");
        target.mDivider3 = Utils.findRequiredView(source, R.id.divider3, "field 'mDivider3'");
        // hidemap and dinwei have no field; only the listener is set, and the view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.hidemap, "method 'onMHidemapClicked'");
        viewHidemap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMHidemapClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.dinwei, "method 'onMDinweiClicked'");
        viewDinwei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMDinweiClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalkActivity target = this.target;
        // A second unbind throws IllegalStateException because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any WalkActivity method that touches these fields would throw
        // NullPointerException, so no view callback may run past unbind.
        target.mTvKm = null;
        target.mTvStartText = null;
        target.mTvTime = null;
        target.mTvKcal = null;
        target.mTvStep = null;
        target.mTvStart = null;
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

        // The listeners are detached so the views no longer reference the activity through the
        // anonymous listener classes.
        viewTvStart.setOnClickListener(null);
        viewTvStart.setOnLongClickListener(null);
        viewTvStart = null;
        viewIvMap.setOnClickListener(null);
        viewIvMap = null;
        viewFlStop.setOnClickListener(null);
        viewFlStop = null;
        viewFlKeep.setOnClickListener(null);
        viewFlKeep = null;
        viewHidemap.setOnClickListener(null);
        viewHidemap = null;
        viewDinwei.setOnClickListener(null);
        viewDinwei = null;
    }
}
