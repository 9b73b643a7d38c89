/*
 * Looks up the toolbar, the collapsing toolbar layout, four summary text views and the sport
 * RecyclerView, and stores each in the activity's fields. It then wires the back button to
 * onViewClicked. unbind clears every field and the listener so the activity stops holding its
 * views, and calling unbind twice throws.
 */
package com.mindorks.framework.mvp.gbui.me.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mindorks.framework.mvp.gongban.R;

public class SportDataActivity_ViewBinding implements Unbinder {
  private SportDataActivity target;

  private View backView;

  @UiThread
  public SportDataActivity_ViewBinding(final SportDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type. A layout that drops one of these ids therefore fails at bind time rather than with a
    // null later.
    target.mBaseToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mToolbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAddUpLengthTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.addUpLengthTime, "field 'mAddUpLengthTime'", TextView.class);
    target.mKcal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.kcal, "field 'mKcal'", TextView.class);
    target.mAddUpDay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.addUpDay, "field 'mAddUpDay'", TextView.class);
    target.mContinueDay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.continueDay, "field 'mContinueDay'", TextView.class);
    target.mRvYundon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_yundon, "field 'mRvYundon'", RecyclerView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The listener captures target, so unbind removes it to stop the back view from calling into
    // the activity.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SportDataActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mToolbarLayout = null;
    target.mAddUpLengthTime = null;
    target.mKcal = null;
    target.mAddUpDay = null;
    target.mContinueDay = null;
    target.mRvYundon = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
