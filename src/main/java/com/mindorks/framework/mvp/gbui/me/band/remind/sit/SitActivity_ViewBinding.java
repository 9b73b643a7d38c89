/*
 * Connects SitActivity to its layout. The constructor looks up each view by id, stores it in the
 * activity's field, and hooks the check box, the two time rows and the back button to the
 * activity's click methods. It keeps its own references to the four clickable views, so unbind can
 * remove their listeners after clearing the activity's fields. unbind may run once; a second call
 * throws.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.sit;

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

public class SitActivity_ViewBinding implements Unbinder {
  private SitActivity target;

  /**
   * Kept apart from the target's fields because the back button has no field, and so listeners can
   * still be cleared after those fields are nulled.
   */
  private View viewCbRemind;

  private View viewKaishishijian;

  private View viewJieshushijian;

  private View viewIvBack;

  @UiThread
  public SitActivity_ViewBinding(final SitActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the description string names the
    // field in that error.
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    // Looked up once as a plain View and then cast, because the same view both fills a field and
    // gets a listener.
    view = Utils.findRequiredView(source, R.id.cb_remind, "field 'mCbRemind' and method 'onMCbRemindClicked'");
    target.mCbRemind = Utils.castView(view, R.id.cb_remind, "field 'mCbRemind'", CheckBox.class);
    viewCbRemind = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCbRemindClicked();
      }
    });
    target.mGerenzhiliao = Utils.findRequiredViewAsType(source, R.id.gerenzhiliao, "field 'mGerenzhiliao'", RelativeLayout.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kaishishijian, "field 'mKaishishijian' and method 'onMKaishishijianClicked'");
    target.mKaishishijian = Utils.castView(view, R.id.kaishishijian, "field 'mKaishishijian'", RelativeLayout.class);
    viewKaishishijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKaishishijianClicked();
      }
    });
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jieshushijian, "field 'mJieshushijian' and method 'onMJieshushijianClicked'");
    target.mJieshushijian = Utils.castView(view, R.id.jieshushijian, "field 'mJieshushijian'", RelativeLayout.class);
    viewJieshushijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMJieshushijianClicked();
      }
    });
    // The back button has no field in the activity, so only its listener and this binding's
    // reference are kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SitActivity target = this.target;
    // target is cleared right after this check, which makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mToolbarLayout = null;
    target.mCbRemind = null;
    target.mGerenzhiliao = null;
    target.mStartTime = null;
    target.mKaishishijian = null;
    target.mEndTime = null;
    target.mJieshushijian = null;

    // Removing the listeners lets the views stop referring to this binding and, through it, the
    // activity.
    viewCbRemind.setOnClickListener(null);
    viewCbRemind = null;
    viewKaishishijian.setOnClickListener(null);
    viewKaishishijian = null;
    viewJieshushijian.setOnClickListener(null);
    viewJieshushijian = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
