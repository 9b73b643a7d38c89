/*
 * Wires SettingActivity to its layout: the constructor looks up each required view by id, casts
 * and stores four of them in the activity's fields, and attaches debouncing click listeners that
 * forward to the activity's handler methods. Every clicked view is also kept in a private field so
 * unbind can remove its listener. ButterKnife.bind in the activity creates this object, and unbind
 * clears the fields and listeners again.
 */
package com.mindorks.framework.mvp.gbui.me.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private SettingActivity target;

  private View viewDisanfangjieru;

  private View viewTvLang;

  private View viewQingchushoujishuju;

  private View viewChongzhihsouhuan;

  private View viewYijianfankui;

  private View viewBtnLogout;

  private View viewIvBack;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mTvCurrentLang = Utils.findRequiredViewAsType(source, R.id.tv_current_lang, "field 'mTvCurrentLang'", TextView.class);
    // This id serves both a field and a click handler, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.disanfangjieru, "field 'mDisanfangjieru' and method 'onMDisanfangjieruClicked'");
    target.mDisanfangjieru = Utils.castView(view, R.id.disanfangjieru, "field 'mDisanfangjieru'", RelativeLayout.class);
    viewDisanfangjieru = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on an entry does
    // not start the activity twice or open a dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMDisanfangjieruClicked();
      }
    });
    // Views bound only for clicks are not cast, since no field of the activity holds them.
    view = Utils.findRequiredView(source, R.id.tv_lang, "method 'onLangClicked'");
    viewTvLang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLangClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.qingchushoujishuju, "method 'onMQingchushoujishujuClicked'");
    viewQingchushoujishuju = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMQingchushoujishujuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chongzhihsouhuan, "method 'onMChongzhihsouhuanClicked'");
    viewChongzhihsouhuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMChongzhihsouhuanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.yijianfankui, "method 'onMYijianfankuiClicked'");
    viewYijianfankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMYijianfankuiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onMBtnLogoutClicked'");
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnLogoutClicked();
      }
    });
    // The back arrow's handler, onViewClicked, finishes the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseToolbar = null;
    target.mToolbarLayout = null;
    target.mTvCurrentLang = null;
    target.mDisanfangjieru = null;

    // Removing the listeners drops their references to the activity held by these views.
    viewDisanfangjieru.setOnClickListener(null);
    viewDisanfangjieru = null;
    viewTvLang.setOnClickListener(null);
    viewTvLang = null;
    viewQingchushoujishuju.setOnClickListener(null);
    viewQingchushoujishuju = null;
    viewChongzhihsouhuan.setOnClickListener(null);
    viewChongzhihsouhuan = null;
    viewYijianfankui.setOnClickListener(null);
    viewYijianfankui = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
