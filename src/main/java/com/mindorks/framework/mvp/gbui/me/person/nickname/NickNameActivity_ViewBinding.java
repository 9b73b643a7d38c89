/*
 * Wires NickNameActivity's views. The constructor looks up the toolbar, the collapsing toolbar
 * layout and the name field by id, and routes clicks on the enter, delete and back views to the
 * activity's handlers. It keeps the clicked views so unbind can clear their listeners and null the
 * activity's fields; a second unbind throws.
 */
package com.mindorks.framework.mvp.gbui.me.person.nickname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class NickNameActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    private NickNameActivity target;

    private View enterView;

    private View delNameView;

    private View backView;

    @UiThread
    public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the inflated layout lacks the id or the view has
        // another type, so activity_nickname must contain all three views.
        target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onMBtnNextClicked'");
        enterView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run on the main thread, so a fast double tap on enter sets the result only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMBtnNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_name, "method 'onViewClicked'");
        delNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NickNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else makes a repeated unbind fail at the check above
        // instead of touching already-cleared fields.
        this.target = null;

        target.mBaseToolbar = null;
        target.mEtName = null;
        target.mToolbarLayout = null;

        enterView.setOnClickListener(null);
        enterView = null;
        delNameView.setOnClickListener(null);
        delNameView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
