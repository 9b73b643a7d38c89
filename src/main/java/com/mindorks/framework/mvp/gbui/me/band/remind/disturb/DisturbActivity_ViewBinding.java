/*
 * Connects DisturbActivity to its layout. The constructor looks up each view by id, casts it into
 * the matching activity field and wires the four clickable views to the activity's handler
 * methods. It keeps references to those four views so that unbind can remove their listeners and
 * clear every field again. unbind may run only once.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.disturb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class DisturbActivity_ViewBinding implements Unbinder {
  private DisturbActivity target;

  private View kaiguanView;

  private View backView;

  private View startTimeView;

  private View endTimeView;

  @UiThread
  public DisturbActivity_ViewBinding(final DisturbActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception naming the field or method when the id is absent
    // from the layout. A mismatched layout therefore fails here, at bind time.
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    // The kaiguan view is both the mKaiguan field and a click target, so it is looked up once,
    // then cast and given a listener.
    view = Utils.findRequiredView(source, R.id.kaiguan, "field 'mKaiguan' and method 'onKaiguanViewClicked'");
    target.mKaiguan = Utils.castView(view, R.id.kaiguan, "field 'mKaiguan'", CheckBox.class);
    kaiguanView = view;
    // DebouncingOnClickListener drops a second click that arrives before its reset has run on the
    // main thread. A fast double tap therefore does not send two saves or open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKaiguanViewClicked();
      }
    });
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.kaishishijian, "method 'onMKaishishijianClicked'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKaishishijianClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jieshushijian, "method 'onMJieshushijianClicked'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMJieshushijianClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DisturbActivity target = this.target;
    // Clearing target first makes a second unbind throw, instead of calling into views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mToolbarLayout = null;
    target.mKaiguan = null;
    target.mStartTime = null;
    target.mEndTime = null;

    kaiguanView.setOnClickListener(null);
    kaiguanView = null;
    backView.setOnClickListener(null);
    backView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
