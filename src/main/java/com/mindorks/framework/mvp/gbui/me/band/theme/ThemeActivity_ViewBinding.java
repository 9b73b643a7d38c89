/*
 * Binds ThemeActivity's four views by id and wires three click targets to its handlers. btn_bianji
 * goes to onViewClicked, btn_edit to onEditViewClicked and iv_back to onViewClickedBack. The
 * clickable views are kept in fields so that unbind can remove their listeners. unbind works once
 * only: it nulls target first and throws IllegalStateException on a second call.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class ThemeActivity_ViewBinding implements Unbinder {
  private ThemeActivity target;

  private View viewIvBack;

  private View viewBtnBianji;

  private View viewBtnEdit;

  @UiThread
  public ThemeActivity_ViewBinding(final ThemeActivity target, View source) {
    this.target = target;

    View view;
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mThemeLayout = Utils.findRequiredViewAsType(source, R.id.theme_layout, "field 'mThemeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bianji, "method 'onViewClicked'");
    viewBtnBianji = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, which keeps a double tap from starting EditActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onEditViewClicked'");
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedBack'");
    viewIvBack = view;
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
    ThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mIvPic = null;
    target.mToolbarLayout = null;
    target.mThemeLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the destroyed activity.
    viewBtnBianji.setOnClickListener(null);
    viewBtnBianji = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
