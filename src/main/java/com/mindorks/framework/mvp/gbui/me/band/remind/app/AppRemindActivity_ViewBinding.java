/*
 * ButterKnife binding for AppRemindActivity. The constructor looks up each bound view in source,
 * stores it in the activity's fields and wires click listeners to the activity's @OnClick methods,
 * and unbind reverses all of it. The seven clickable views are also kept in private fields so that
 * unbind can remove their listeners after the activity's fields are cleared. Every lookup is a
 * required one, so a layout that lacks any of these ids fails at bind time rather than on first
 * use.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;

import com.mindorks.framework.mvp.gongban.R;

public class AppRemindActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and also the flag that makes a second unbind throw.
     */
    private AppRemindActivity target;

    private View viewWeixin;

    private View viewQq;

    private View viewWeibo;

    private View viewFb;

    private View viewTw;

    private View viewBack;

    private View viewFuzhu;

    @UiThread
    public AppRemindActivity_ViewBinding(final AppRemindActivity target, View source) {
        this.target = target;

        View view;
        // Looked up by type only and given no listener, since the toolbar views have no click
        // handlers.
        target.mBaseToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
        target.mToolbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        // Looked up once as a plain View and then cast, because this one view fills mCbWeixin and
        // also gets the click listener. The description string names both, so a failure message
        // points at the field and the method.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.cb_weixin, "field 'mCbWeixin' and method 'onMCbWeixinClicked'");
        target.mCbWeixin = butterknife.internal.Utils.castView(view, R.id.cb_weixin, "field 'mCbWeixin'", CheckBox.class);
        viewWeixin = view;
        // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
        // thread, so rapid taps do not send duplicate update requests.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMCbWeixinClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.cb_qq, "field 'mCbQq' and method 'onMCbQqClicked'");
        target.mCbQq = butterknife.internal.Utils.castView(view, R.id.cb_qq, "field 'mCbQq'", CheckBox.class);
        viewQq = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMCbQqClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.cb_weibo, "field 'mCbWeibo' and method 'onMCbWeiboClicked'");
        target.mCbWeibo = butterknife.internal.Utils.castView(view, R.id.cb_weibo, "field 'mCbWeibo'", CheckBox.class);
        viewWeibo = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMCbWeiboClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.cb_fb, "field 'mCbFb' and method 'onMCbFbClicked'");
        target.mCbFb = butterknife.internal.Utils.castView(view, R.id.cb_fb, "field 'mCbFb'", CheckBox.class);
        viewFb = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMCbFbClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.cb_tw, "field 'mCbTw' and method 'onMCbTwClicked'");
        target.mCbTw = butterknife.internal.Utils.castView(view, R.id.cb_tw, "field 'mCbTw'", CheckBox.class);
        viewTw = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMCbTwClicked();
            }
        });
        // mCbFz gets no listener. Taps land on the rl_fuzhu row bound below, which calls
        // onMCbFzClicked.
        target.mCbFz = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_fuzhu, "field 'mCbFz'", CheckBox.class);
        // The back view is kept only in viewBack for its listener, because the activity has no
        // field for it.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_fuzhu, "method 'onMCbFzClicked'");
        viewFuzhu = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMCbFzClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppRemindActivity target = this.target;
        // A second unbind throws instead of working on views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these eight fields drops the activity's references to the layout's views.
        target.mBaseToolbar = null;
        target.mToolbarLayout = null;
        target.mCbWeixin = null;
        target.mCbQq = null;
        target.mCbWeibo = null;
        target.mCbFb = null;
        target.mCbTw = null;
        target.mCbFz = null;

        // Each anonymous listener holds target, so removing it breaks the path from the view back
        // to the activity.
        viewWeixin.setOnClickListener(null);
        viewWeixin = null;
        viewQq.setOnClickListener(null);
        viewQq = null;
        viewWeibo.setOnClickListener(null);
        viewWeibo = null;
        viewFb.setOnClickListener(null);
        viewFb = null;
        viewTw.setOnClickListener(null);
        viewTw = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewFuzhu.setOnClickListener(null);
        viewFuzhu = null;
    }
}
