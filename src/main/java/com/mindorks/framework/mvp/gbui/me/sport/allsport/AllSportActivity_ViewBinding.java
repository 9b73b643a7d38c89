/*
 * ButterKnife binding for AllSportActivity. The constructor finds each annotated view inside the
 * source view, casts it to the field's type and stores it on the activity. It also wires the back
 * and right icons to their click methods. unbind undoes this by clearing the activity's view
 * fields and both click listeners, and it may be called only once.
 */
package com.mindorks.framework.mvp.gbui.me.sport.allsport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

import org.angmarch.views.NiceSpinner;

public class AllSportActivity_ViewBinding implements Unbinder {
  private AllSportActivity target;

  /**
   * Kept so that unbind can remove the click listeners after the activity's own view fields are
   * cleared.
   */
  private View ivBackView;

  private View ivRightView;

  @UiThread
  public AllSportActivity_ViewBinding(AllSportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has a different
    // type; the field description is used in that message.
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onMIvBackClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a quick double tap
    // triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onMIvRightClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvRightClicked();
      }
    });
    // This id comes from the com.example.dzsdk R class, not the app's own R.
    target.mActionBarSpinner = Utils.findRequiredViewAsType(source, com.example.dzsdk.R.id.action_bar_spinner, "field 'mActionBarSpinner'", NiceSpinner.class);
    target.mCurrentDay = Utils.findRequiredViewAsType(source, R.id.current_day, "field 'mCurrentDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSportActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mRvContent = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mActionBarSpinner = null;
    target.mCurrentDay = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
