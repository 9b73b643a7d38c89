/*
 * ButterKnife binding for MainActivity. The constructor finds each required view by id, casts it
 * to the field's type, assigns it, and wires the more button's click to onViewClicked. unbind
 * reverses this exactly once, clearing every bound field and the click listener.
 */
package com.mindorks.framework.mvp.gbui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnGenduoView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mRbZhuangtai = Utils.findRequiredViewAsType(source, R.id.rb_zhuangtai, "field 'mRbZhuangtai'", RadioButton.class);
    // Found as a plain View first so it can be cast into mBtnGenduo and also kept in
    // btnGenduoView, which lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_genduo, "field 'mBtnGenduo' and method 'onViewClicked'");
    target.mBtnGenduo = Utils.castView(view, R.id.btn_genduo, "field 'mBtnGenduo'", ImageView.class);
    btnGenduoView = view;
    // Debounced, so rapid repeated clicks don't each run onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRbWode = Utils.findRequiredViewAsType(source, R.id.rb_wode, "field 'mRbWode'", RadioButton.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", RadioGroup.class);
    target.mZhuyeLayout = Utils.findRequiredViewAsType(source, R.id.zhuye_layout, "field 'mZhuyeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRbZhuangtai = null;
    target.mBtnGenduo = null;
    target.mRbWode = null;
    target.mBottomLayout = null;
    target.mZhuyeLayout = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    btnGenduoView.setOnClickListener(null);
    btnGenduoView = null;
  }
}
