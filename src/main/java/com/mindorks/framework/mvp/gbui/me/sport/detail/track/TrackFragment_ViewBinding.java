/*
 * ButterKnife binding for TrackFragment: the constructor looks up the map, four text views and the
 * card view in the inflated layout and stores them in the fragment's fields, and unbind nulls
 * those fields. The fragment keeps this object as its Unbinder so the views can be released when
 * the fragment's view goes away.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.track;

import static butterknife.internal.Utils.findRequiredViewAsType;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.mindorks.framework.mvp.gongban.R;

/**
 * Unbinder class for an TrackFragment.
 */
public class TrackFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * released.
     */
    private TrackFragment target;

    @UiThread
    public TrackFragment_ViewBinding(TrackFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view has another type,
        // so a layout change surfaces here rather than as a later null field.
        target.mMap = findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
        target.mTvKm = findRequiredViewAsType(source, R.id.tv_km, "field 'mTvKm'", TextView.class);
        target.mTvKcal = findRequiredViewAsType(source, R.id.tv_kcal, "field 'mTvKcal'", TextView.class);
        target.mTvDuration = findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
        target.mTvSpeed = findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
        target.mCardView = findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrackFragment target = this.target;
        // A second unbind throws instead of silently doing nothing, which exposes double-release
        // bugs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later unbind call fails the
        // check above.
        this.target = null;

        target.mMap = null;
        target.mTvKm = null;
        target.mTvKcal = null;
        target.mTvDuration = null;
        target.mTvSpeed = null;
        target.mCardView = null;
    }
}
