/*
 * Binds EditActivity's layout views and click handlers through ButterKnife. The constructor looks
 * up each required view in source, stores twenty of them in the activity's fields, and puts
 * debounced click listeners on seven views, each forwarding to a handler method on the activity.
 * unbind undoes the same set: it detaches the target, nulls the activity's view fields and removes
 * every listener, and it can succeed only once per binding.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class EditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private EditActivity target;

  /**
   * The seven clickable views are kept here so unbind can remove their listeners, including five
   * that have no field on the activity.
   */
  private View btnChooseView;
  private View btnMorenView;
  private View cancelView;
  private View saveView;
  private View timeSettingView;
  private View upView;
  private View downView;

  /**
   * Must run on the UI thread. Each findRequired call fails if its id is missing from source, and
   * the quoted description names the field or method in that error.
   */
  @UiThread
  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    target.mTimeLocation = Utils.findRequiredViewAsType(source, R.id.time_location, "field 'mTimeLocation'", TextView.class);
    target.mShangContent = Utils.findRequiredViewAsType(source, R.id.shang_content, "field 'mShangContent'", TextView.class);
    target.mXiaContent = Utils.findRequiredViewAsType(source, R.id.xia_content, "field 'mXiaContent'", TextView.class);
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mRvColor = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'mRvColor'", RecyclerView.class);
    target.mYsUp = Utils.findRequiredViewAsType(source, R.id.ys_up, "field 'mYsUp'", TextView.class);
    target.mZsUp = Utils.findRequiredViewAsType(source, R.id.zs_up, "field 'mZsUp'", TextView.class);
    target.mZxTime = Utils.findRequiredViewAsType(source, R.id.zx_time, "field 'mZxTime'", TextView.class);
    target.mYxTime = Utils.findRequiredViewAsType(source, R.id.yx_time, "field 'mYxTime'", TextView.class);
    target.mYsTime = Utils.findRequiredViewAsType(source, R.id.ys_time, "field 'mYsTime'", TextView.class);
    target.mZxDown = Utils.findRequiredViewAsType(source, R.id.zx_down, "field 'mZxDown'", TextView.class);
    target.mZsTime = Utils.findRequiredViewAsType(source, R.id.zs_time, "field 'mZsTime'", TextView.class);
    target.mYxDown = Utils.findRequiredViewAsType(source, R.id.yx_down, "field 'mYxDown'", TextView.class);
    target.mZsDown = Utils.findRequiredViewAsType(source, R.id.zs_down, "field 'mZsDown'", TextView.class);
    target.mZxUp = Utils.findRequiredViewAsType(source, R.id.zx_up, "field 'mZxUp'", TextView.class);
    target.mYxUp = Utils.findRequiredViewAsType(source, R.id.yx_up, "field 'mYxUp'", TextView.class);
    target.mYsDown = Utils.findRequiredViewAsType(source, R.id.ys_down, "field 'mYsDown'", TextView.class);
    target.mIvThemePic = Utils.findRequiredViewAsType(source, R.id.iv_theme_pic, "field 'mIvThemePic'", ImageView.class);
    // One local is reused for every clickable view. Each view is found once, cast into the
    // activity's field when it has one, kept in its own field here, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_choose, "field 'mBtnChoose' and method 'onMBtnChooseClicked'");
    // castView checks that the found view really is a Button and fails with the given description
    // if it is not.
    target.mBtnChoose = Utils.castView(view, R.id.btn_choose, "field 'mBtnChoose'", Button.class);
    btnChooseView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnChooseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_moren, "field 'mBtnMoren' and method 'onMBtnMorenClicked'");
    target.mBtnMoren = Utils.castView(view, R.id.btn_moren, "field 'mBtnMoren'", Button.class);
    btnMorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnMorenClicked();
      }
    });
    // tv_cancel, tv_save, shijianshezhi, shangfang and xiafang are bound only for clicks, and the
    // activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onMTvCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onMTvSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shijianshezhi, "method 'onMShijianshezhiClicked'");
    timeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMShijianshezhiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shangfang, "method 'onMShangfangClicked'");
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMShangfangClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.xiafang, "method 'onMXiafangClicked'");
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMXiafangClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above still catches a repeat call even
    // if a later step throws.
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.mTimeLocation = null;
    target.mShangContent = null;
    target.mXiaContent = null;
    target.mBaseToolbar = null;
    target.mRvColor = null;
    target.mYsUp = null;
    target.mZsUp = null;
    target.mZxTime = null;
    target.mYxTime = null;
    target.mYsTime = null;
    target.mZxDown = null;
    target.mZsTime = null;
    target.mYxDown = null;
    target.mZsDown = null;
    target.mZxUp = null;
    target.mYxUp = null;
    target.mYsDown = null;
    target.mIvThemePic = null;
    target.mBtnChoose = null;
    target.mBtnMoren = null;

    // Each listener is removed before its view reference is dropped, so those views no longer call
    // into the activity.
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
    btnMorenView.setOnClickListener(null);
    btnMorenView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    timeSettingView.setOnClickListener(null);
    timeSettingView = null;
    upView.setOnClickListener(null);
    upView = null;
    downView.setOnClickListener(null);
    downView = null;
  }
}
