/*
 * ButterKnife binding for FeedbackActivity. The constructor looks up each annotated view in the
 * given root, casts it to the field's type and stores it on the activity. It also gives the
 * cancel, history and submit views click listeners that call the matching activity methods. unbind
 * reverses this once, nulling the activity's view fields and removing the three listeners; a
 * second call throws. The three clickable views are kept in their own fields so unbind can reach
 * them after the activity fields are cleared.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private FeedbackActivity target;

  private View tvCancelView;

  private View tvRightView;

  private View btnTijiaoView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onMTvCancelClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap closes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvCancelClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onMTvRightClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvRightClicked();
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mEtPhoneOrEmail = Utils.findRequiredViewAsType(source, R.id.et_phone_or_email, "field 'mEtPhoneOrEmail'", EditText.class);
    target.mRbShouhuan = Utils.findRequiredViewAsType(source, R.id.rb_shouhuan, "field 'mRbShouhuan'", RadioButton.class);
    target.mRbApp = Utils.findRequiredViewAsType(source, R.id.rb_app, "field 'mRbApp'", RadioButton.class);
    target.mRbChengxu = Utils.findRequiredViewAsType(source, R.id.rb_chengxu, "field 'mRbChengxu'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'mBtnTijiao' and method 'onMBtnTijiaoClicked'");
    target.mBtnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'mBtnTijiao'", Button.class);
    btnTijiaoView = view;
    // Submit is debounced the same way, so a rapid double tap dispatches only one
    // onMBtnTijiaoClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnTijiaoClicked();
      }
    });
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before the work, so any repeated unbind fails at the check
    // above.
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mTvCancel = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtContent = null;
    target.mEtPhoneOrEmail = null;
    target.mRbShouhuan = null;
    target.mRbApp = null;
    target.mRbChengxu = null;
    target.mBtnTijiao = null;
    target.mRg = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that capture target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnTijiaoView.setOnClickListener(null);
    btnTijiaoView = null;
  }
}
