/*
 * Connects SplashActivity's view fields to the views under a given root and routes clicks on the
 * jump view to onViewClicked through a debouncing listener. The constructor looks up each required
 * view and casts it, and fails if a view is missing or has the wrong type. unbind reverses this
 * once: it nulls the fields, detaches the listener, and throws on any later call.
 */
package com.mindorks.framework.mvp.gbui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View jumpView;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.mActivityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'mActivityMain'", FrameLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'mTvJump' and method 'onViewClicked'");
    target.mTvJump = Utils.castView(view, R.id.tv_jump, "field 'mTvJump'", TextView.class);
    jumpView = view;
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
    SplashActivity target = this.target;
    // Because target is cleared right after this check, a second unbind call stops here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityMain = null;
    target.mIvLogo = null;
    target.mTvJump = null;

    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
