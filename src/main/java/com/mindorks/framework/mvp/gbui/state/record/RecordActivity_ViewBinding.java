/*
 * Looks up the record activity's toolbar, title text and list by id inside a given root view and
 * stores them in the activity's fields; unbind clears those fields again.
 */
package com.mindorks.framework.mvp.gbui.state.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class RecordActivity_ViewBinding implements Unbinder {
    private RecordActivity activity;

    @UiThread
    public RecordActivity_ViewBinding(RecordActivity target, View source) {
        this.activity = target;

        // The quoted field name is passed along to describe the field if the required lookup
        // fails.
        target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordActivity target = this.activity;

        // unbind may run only once: because activity is cleared just below, any second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;

        target.mBaseToolbar = null;
        target.mTvTitle = null;
        target.mRvContent = null;
    }
}
