/*
 * Connects the person-profile layout to its activity. The constructor looks up each required view
 * by id, stores typed references in the activity's fields, and attaches click listeners that
 * forward to the activity's handler methods. It also keeps its own reference to every clickable
 * view so that unbind can later detach those listeners. unbind clears the activity's view fields
 * and the listeners, then drops the target, so it can run only once.
 */
package com.mindorks.framework.mvp.gbui.me.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.RoundedImageView;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; unbind treats a null here as proof that it
   * already ran.
   */
  private PersonActivity target;

  /**
   * Each of the thirteen ...View fields keeps the raw clicked view for one click handler, so
   * unbind can call setOnClickListener(null) on it even when the activity has no field for that
   * view.
   */
  private View rlHeadView;

  private View rlNameView;

  private View rlSexView;

  private View rlDateView;

  private View rlChangeView;

  private View rlWeightView;

  private View rlYundonmubiaoView;

  private View rlRumianTimeView;

  private View rlXinglaiTimeView;

  private View bangdingView;

  private View rlTopView;

  private View ivBackView;

  private View tvRightView;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is not found under source or the
    // view has the wrong type; the quoted text names the field in that error.
    target.mBaseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);
    target.mCvHead = Utils.findRequiredViewAsType(source, R.id.cv_head, "field 'mCvHead'", RoundedImageView.class);
    // view is a scratch variable reused for each clickable view in turn. Each view is found once,
    // cast into the activity field where one exists, remembered in the matching ...View field, and
    // given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'mRlHead' and method 'onMRlHeadClicked'");
    // castView checks that the found view is a RelativeLayout before assigning it to the activity,
    // while the untyped reference goes into rlHeadView for unbinding.
    target.mRlHead = Utils.castView(view, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    rlHeadView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap calls onMRlHeadClicked once; the same applies to every row
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlHeadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'mRlName' and method 'onMRlNameClicked'");
    target.mRlName = Utils.castView(view, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlNameClicked();
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    // 性别部分
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'mRlSex' and method 'onMRlSexClicked'");
    target.mRlSex = Utils.castView(view, R.id.rl_sex, "field 'mRlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlSexClicked();
      }
    });
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // 生日
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'mRlDate' and method 'onMRlDateClicked'");
    target.mRlDate = Utils.castView(view, R.id.rl_date, "field 'mRlDate'", RelativeLayout.class);
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change, "field 'mRlChange' and method 'onMRlChangeClicked'");
    target.mRlChange = Utils.castView(view, R.id.rl_change, "field 'mRlChange'", RelativeLayout.class);
    rlChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlChangeClicked();
      }
    });
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    // 体重
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'mRlWeight' and method 'onMRlWeightClicked'");
    target.mRlWeight = Utils.castView(view, R.id.rl_weight, "field 'mRlWeight'", RelativeLayout.class);
    rlWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlWeightClicked();
      }
    });
    // 运动目标
    view = Utils.findRequiredView(source, R.id.rl_yundonmubiao, "field 'mRlYundonmubiao' and method 'onMRlYundonmubiaoClicked'");
    target.mRlYundonmubiao = Utils.castView(view, R.id.rl_yundonmubiao, "field 'mRlYundonmubiao'", RelativeLayout.class);
    rlYundonmubiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlYundonmubiaoClicked();
      }
    });
    target.mTvRumianTime = Utils.findRequiredViewAsType(source, R.id.tv_rumian_time, "field 'mTvRumianTime'", TextView.class);
    // 入眠时间
    view = Utils.findRequiredView(source, R.id.rl_rumian_time, "field 'mRlRumianTime' and method 'onMRlRumianTimeClicked'");
    target.mRlRumianTime = Utils.castView(view, R.id.rl_rumian_time, "field 'mRlRumianTime'", RelativeLayout.class);
    rlRumianTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlRumianTimeClicked();
      }
    });
    target.mTvXinglaiTime = Utils.findRequiredViewAsType(source, R.id.tv_xinglai_time, "field 'mTvXinglaiTime'", TextView.class);
    // 醒来时间
    view = Utils.findRequiredView(source, R.id.rl_xinglai_time, "field 'mRlXinglaiTime' and method 'onMRlXinglaiTimeClicked'");
    target.mRlXinglaiTime = Utils.castView(view, R.id.rl_xinglai_time, "field 'mRlXinglaiTime'", RelativeLayout.class);
    rlXinglaiTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlXinglaiTimeClicked();
      }
    });
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mTvShengao = Utils.findRequiredViewAsType(source, R.id.tv_shengao, "field 'mTvShengao'", TextView.class);
    target.mTvBushu = Utils.findRequiredViewAsType(source, R.id.tv_bushu, "field 'mTvBushu'", TextView.class);
    // mYoukeXian is stored as a plain View, with no cast and no click listener.
    target.mYoukeXian = Utils.findRequiredView(source, R.id.youkeXian, "field 'mYoukeXian'");
    // 绑定
    view = Utils.findRequiredView(source, R.id.bangding, "field 'mBangding' and method 'onViewClicked'");
    target.mBangding = Utils.castView(view, R.id.bangding, "field 'mBangding'", RelativeLayout.class);
    bangdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // rl_top, iv_back and tv_right have click handlers but no activity field; they are held only
    // in rlTopView, ivBackView and tvRightView.
    view = Utils.findRequiredView(source, R.id.rl_top, "method 'onMRlTopClicked'");
    rlTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlTopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClickedBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClickedRight'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be nulled before anything is cleared; a
    // second unbind call then hits the IllegalStateException instead of touching the activity
    // again.
    PersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the layout, so the activity must not
    // use these fields after unbind.
    target.mBaseToolbar = null;
    target.mCvHead = null;
    target.mRlHead = null;
    target.mRlName = null;
    target.mTvSex = null;
    target.mRlSex = null;
    target.mTvDate = null;
    target.mRlDate = null;
    target.mRlChange = null;
    target.mTvWeight = null;
    target.mRlWeight = null;
    target.mRlYundonmubiao = null;
    target.mTvRumianTime = null;
    target.mRlRumianTime = null;
    target.mTvXinglaiTime = null;
    target.mRlXinglaiTime = null;
    target.mToolbarLayout = null;
    target.mAppBar = null;
    target.mTvUserName = null;
    target.mTvShengao = null;
    target.mTvBushu = null;
    target.mYoukeXian = null;
    target.mBangding = null;

    // Listeners are removed through the remembered views, not through activity fields, which also
    // covers the three views that have no field; each reference is then dropped.
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    rlChangeView.setOnClickListener(null);
    rlChangeView = null;
    rlWeightView.setOnClickListener(null);
    rlWeightView = null;
    rlYundonmubiaoView.setOnClickListener(null);
    rlYundonmubiaoView = null;
    rlRumianTimeView.setOnClickListener(null);
    rlRumianTimeView = null;
    rlXinglaiTimeView.setOnClickListener(null);
    rlXinglaiTimeView = null;
    bangdingView.setOnClickListener(null);
    bangdingView = null;
    rlTopView.setOnClickListener(null);
    rlTopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
