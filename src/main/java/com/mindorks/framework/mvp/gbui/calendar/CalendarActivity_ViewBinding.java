/*
 * Binds CalendarActivity's six view fields to views found by id under a root view, and clears them
 * again in unbind. The constructor does all lookups at once, and unbind can run only once per
 * binding.
 */
package com.mindorks.framework.mvp.gbui.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.mindorks.framework.mvp.gongban.R;

public class CalendarActivity_ViewBinding implements Unbinder {

    private CalendarActivity target;

    @UiThread
    public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view is
        // of another type, so a layout lacking any of these six ids cannot be bound.
        target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarActivity target = this.target;
        // target is cleared right after this check, so a second unbind call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbound.
        target.mBaseToolbar = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mTvRight = null;
        target.mTvMonth = null;
        target.mCalendarView = null;
    }
}
