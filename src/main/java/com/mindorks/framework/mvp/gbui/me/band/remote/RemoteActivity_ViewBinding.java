/*
 * Finds the activity's toolbar and title views in the given root and writes them into its fields.
 * unbind clears both fields so the activity no longer holds the views after teardown. Unbinding
 * works once only: target is nulled first, so a second call throws IllegalStateException.
 */
package com.mindorks.framework.mvp.gbui.me.band.remote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class RemoteActivity_ViewBinding implements Unbinder {
  private RemoteActivity target;

  @UiThread
  public RemoteActivity_ViewBinding(RemoteActivity target, View source) {
    this.target = target;

    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mTvTitle = null;
  }
}
