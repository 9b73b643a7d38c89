/*
 * Looks up the activity's views by id, stores them in its fields and connects the cancel, save and
 * choose views to its click handlers. unbind undoes all of this: it clears the fields and removes
 * the listeners. The constructor must run after setContentView, because every lookup is required
 * and fails if the id is missing from the layout.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.pickers.widget.WheelListView;

public class NzAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as already cleared.
   */
  private NzAddActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View cancelView;

  private View saveView;

  private View chooseView;

  @UiThread
  public NzAddActivity_ViewBinding(final NzAddActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws, and the quoted description names the field
    // in the error message.
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mHourView = Utils.findRequiredViewAsType(source, R.id.hourWheelView, "field 'mHourView'", WheelListView.class);
    target.mMinView = Utils.findRequiredViewAsType(source, R.id.minWheelView, "field 'mMinView'", WheelListView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onMTvCancelClicked'");
    cancelView = view;
    // The debouncing listener drops a click that comes in while an earlier click is still being
    // handled, so a quick double tap on save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onMTvSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose, "method 'onMTvChooseClicked'");
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvChooseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NzAddActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mHourView = null;
    target.mMinView = null;
    target.mTvOne = null;
    target.mTvTitle = null;

    // Removing the listeners releases the anonymous classes that refer to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
  }
}
