/*
 * Binds ThirdActivity's collapsing toolbar field and wires two click handlers, back and weixin, to
 * the activity's methods. unbind undoes all of it. Every lookup uses the required variants, so
 * each id must be present in the activity's layout.
 */
package com.mindorks.framework.mvp.gbui.me.setting.third;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;

import butterknife.Unbinder;

import com.mindorks.framework.mvp.gongban.R;

public class ThirdActivity_ViewBinding implements Unbinder {
  private ThirdActivity target;

  private View backView;

  private View weixinView;

  @UiThread
  public ThirdActivity_ViewBinding(final ThirdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view has a different type.
    target.mToolbarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's debouncing listener suppresses a second tap that arrives right after the
    // first, so a quick double tap does not fire the handler twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.weixin, "method 'onWxViewClicked'");
    weixinView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws. The view references and
    // listeners are also cleared so the activity's views are no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarLayout = null;

    backView.setOnClickListener(null);
    backView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
  }
}
