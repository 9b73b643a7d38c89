/*
 * Connects OtherActivity's ButterKnife-bound fields and its click handler to the views in its
 * layout. The constructor looks up each view, assigns the fields that exist and gives every
 * clickable view a debouncing listener that forwards to onViewClicked. Each clickable view is also
 * kept in a field of its own, so unbind can remove its listener and clear the activity's fields.
 * OtherActivity keeps the returned Unbinder through setUnBinder.
 */
package com.mindorks.framework.mvp.gbui.me.band.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class OtherActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to detect a second call.
     */
    private OtherActivity target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners.
     */
    private View weatherView;

    private View lightView;

    private View heartView;

    private View findView;

    private View formatView;

    private View placeView;

    private View backView;

    @UiThread
    public OtherActivity_ViewBinding(OtherActivity target, View source) {
        this.target = target;

        // A required lookup fails with an error naming the field if the id is missing or has
        // another type.
        target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        View view;
        // The description string appears in the error if the lookup fails, naming both the field
        // and the handler that need this view.
        view = Utils.findRequiredView(source, R.id.cb_weather, "field 'mCbWeather' and method 'onViewClicked'");
        target.mCbWeather = Utils.castView(view, R.id.cb_weather, "field 'mCbWeather'", CheckBox.class);
        weatherView = view;
        // The debouncing listener filters rapid repeat clicks and sends each accepted click to
        // onViewClicked with the clicked view, whose id picks the case.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTimeFormat = Utils.findRequiredViewAsType(source, R.id.tv_time_format, "field 'mTvTimeFormat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_light, "field 'mCbLight' and method 'onViewClicked'");
        target.mCbLight = Utils.castView(view, R.id.cb_light, "field 'mCbLight'", CheckBox.class);
        lightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_heart, "field 'mCbHeart' and method 'onViewClicked'");
        target.mCbHeart = Utils.castView(view, R.id.cb_heart, "field 'mCbHeart'", CheckBox.class);
        heartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find, "field 'mTvFind' and method 'onViewClicked'");
        target.mTvFind = Utils.castView(view, R.id.tv_find, "field 'mTvFind'", RelativeLayout.class);
        findView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_format, "field 'mTvFormat' and method 'onViewClicked'");
        target.mTvFormat = Utils.castView(view, R.id.tv_format, "field 'mTvFormat'", RelativeLayout.class);
        formatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only assigned, with no listener, because the click handler does not list this id.
        target.mTvLight = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'mTvLight'", RelativeLayout.class);
        // Bound only for clicks, with no field in the activity, so the view is kept just in
        // placeView.
        view = Utils.findRequiredView(source, R.id.tv_place, "method 'onViewClicked'");
        placeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back arrow reaches finish() through the same handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local so the field can be cleared before the activity's fields are.
        OtherActivity target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing it first makes any later call fail at the check above.
        this.target = null;

        target.mBaseToolbar = null;
        target.mToolbarLayout = null;
        target.mCbWeather = null;
        target.mTvTimeFormat = null;
        target.mCbLight = null;
        target.mCbHeart = null;
        target.mTvFind = null;
        target.mTvFormat = null;
        target.mTvLight = null;

        // Removing each listener drops the anonymous listener's reference to the activity, so the
        // views no longer keep it alive.
        weatherView.setOnClickListener(null);
        weatherView = null;
        lightView.setOnClickListener(null);
        lightView = null;
        heartView.setOnClickListener(null);
        heartView = null;
        findView.setOnClickListener(null);
        findView = null;
        formatView.setOnClickListener(null);
        formatView = null;
        placeView.setOnClickListener(null);
        placeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
