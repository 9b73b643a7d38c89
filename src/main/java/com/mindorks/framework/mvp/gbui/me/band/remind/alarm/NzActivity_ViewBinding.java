/*
 * Connects NzActivity's layout to its fields and click methods. The constructor looks up three
 * views, stores them in the activity, and wires the add and back views to onViewClicked and
 * onViewClickedBack through DebouncingOnClickListener, which drops repeat clicks that come in
 * quick succession. unbind undoes all of it once, nulling the activity's fields and removing both
 * listeners. The two click views are kept in fields only so unbind can reach them.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class NzActivity_ViewBinding implements Unbinder {
  private NzActivity target;

  private View addNaozhongView;

  private View ivBackView;

  @UiThread
  public NzActivity_ViewBinding(final NzActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of another type; the
    // quoted text names the field or method in that error.
    target.mRvNaozhong = Utils.findRequiredViewAsType(source, R.id.rv_naozhong, "field 'mRvNaozhong'", RecyclerView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.add_naozhong, "method 'onViewClicked'");
    addNaozhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedBack'");
    ivBackView = view;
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
    NzActivity target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvNaozhong = null;
    target.mToolbarLayout = null;
    target.mBaseToolbar = null;

    addNaozhongView.setOnClickListener(null);
    addNaozhongView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
