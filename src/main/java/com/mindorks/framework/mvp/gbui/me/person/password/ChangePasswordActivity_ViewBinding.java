/*
 * Wires ChangePasswordActivity's views. The constructor fetches the toolbar, the collapsing
 * toolbar layout and the three password fields by id, and routes clicks on five views (back, enter
 * and three clear icons) to the activity's handlers. References to the clicked views are kept so
 * unbind can remove their listeners; unbind also nulls the activity's view fields and may run only
 * once.
 */
package com.mindorks.framework.mvp.gbui.me.person.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; a null value is how a second unbind is detected.
     */
    private ChangePasswordActivity target;

    /**
     * Held only so unbind can clear the listener, since the activity keeps no reference to these
     * clickable views.
     */
    private View backView;

    private View enterView;

    private View delOldView;

    private View delNewView;

    private View delNew2View;

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the inflated layout or the view has another
        // type, so a layout change that drops or retypes one of these views fails here, during
        // onCreate.
        target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.mEtOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'mEtOld'", TextInputEditText.class);
        target.mEtNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'mEtNew'", TextInputEditText.class);
        target.mEtEnterNew = Utils.findRequiredViewAsType(source, R.id.et_enter_new, "field 'mEtEnterNew'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onMBtnEnterClicked'");
        enterView = view;
        // Debouncing ignores a click that comes before the previous click's reset has run on the
        // main thread, so a fast double tap on enter does not start two password requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMBtnEnterClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_old, "method 'onMIvDelOldClicked'");
        delOldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMIvDelOldClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_new, "method 'onMIvDelNewClicked'");
        delNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMIvDelNewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_new2, "method 'onMIvDelNew2Clicked'");
        delNew2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMIvDelNew2Clicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBaseToolbar = null;
        target.mToolbarLayout = null;
        target.mEtOld = null;
        target.mEtNew = null;
        target.mEtEnterNew = null;

        // Listeners are removed before the references are dropped so the views stop holding the
        // anonymous listeners, which capture the activity.
        backView.setOnClickListener(null);
        backView = null;
        enterView.setOnClickListener(null);
        enterView = null;
        delOldView.setOnClickListener(null);
        delOldView = null;
        delNewView.setOnClickListener(null);
        delNewView = null;
        delNew2View.setOnClickListener(null);
        delNew2View = null;
    }
}
