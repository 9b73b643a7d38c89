/*
 * Binds StateFragment's view fields to the views in its inflated layout and connects six card
 * views to its click handlers. The constructor looks up each id in source and assigns the typed
 * view straight into the fragment's fields, so it must run after the layout exists and before the
 * fragment reads any of them. The six card views are also kept here, so unbind can later detach
 * their listeners and null every bound field. A second unbind throws.
 */
package com.mindorks.framework.mvp.gbui.state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.BatteryView;
import com.mindorks.framework.mvp.widget.ColorfulProcessBar;
import com.mindorks.framework.mvp.widget.SleepView;

public class StateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  private StateFragment target;

  /**
   * The six card views below are held only so unbind can remove the click listeners set on them;
   * they are the same objects stored in the fragment's card fields.
   */
  private View bushuCardView;

  private View plCardView;

  private View shuimianCardView;

  private View xueyaCardView;

  private View xueyangCardView;

  private View xinlvCardView;

  /**
   * Must run on the main thread, with the fragment and the root view of its layout.
   */
  @UiThread
  public StateFragment_ViewBinding(final StateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class, and the quoted field name appears in that message; the
    // exception ends the constructor, so one bad id leaves every later field unbound.
    target.mLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'mLeftTime'", TextView.class);
    target.mRightTime = Utils.findRequiredViewAsType(source, R.id.tv_right_time, "field 'mRightTime'", TextView.class);
    target.mXingqiji = Utils.findRequiredViewAsType(source, R.id.xingqiji, "field 'mXingqiji'", TextView.class);
    target.mYueri = Utils.findRequiredViewAsType(source, R.id.yueri, "field 'mYueri'", TextView.class);
    target.mDidian = Utils.findRequiredViewAsType(source, R.id.didian, "field 'mDidian'", TextView.class);
    target.mTianqi = Utils.findRequiredViewAsType(source, R.id.tianqi, "field 'mTianqi'", TextView.class);
    target.mBushuRiqi = Utils.findRequiredViewAsType(source, R.id.bushu_riqi, "field 'mBushuRiqi'", TextView.class);
    target.mBushu = Utils.findRequiredViewAsType(source, R.id.bushu, "field 'mBushu'", TextView.class);
    target.mMubiaobushu = Utils.findRequiredViewAsType(source, R.id.mubiaobushu, "field 'mMubiaobushu'", TextView.class);
    target.mDuosaomi = Utils.findRequiredViewAsType(source, R.id.duosaomi, "field 'mDuosaomi'", TextView.class);
    target.mDuosaoqianka = Utils.findRequiredViewAsType(source, R.id.duosaoqianka, "field 'mDuosaoqianka'", TextView.class);
    target.mDuosaofenzhong = Utils.findRequiredViewAsType(source, R.id.duosaofenzhong, "field 'mDuosaofenzhong'", TextView.class);
    target.mXinlvRiqi = Utils.findRequiredViewAsType(source, R.id.xinlv_riqi, "field 'mXinlvRiqi'", TextView.class);
    target.mXinlvnum = Utils.findRequiredViewAsType(source, R.id.xinlvnum, "field 'mXinlvnum'", TextView.class);
    target.mXueyangRiqi = Utils.findRequiredViewAsType(source, R.id.xueyang_riqi, "field 'mXueyangRiqi'", TextView.class);
    target.mXueyangbaifenbi = Utils.findRequiredViewAsType(source, R.id.xueyangbaifenbi, "field 'mXueyangbaifenbi'", TextView.class);
    target.mXueyaRiqi = Utils.findRequiredViewAsType(source, R.id.xueya_riqi, "field 'mXueyaRiqi'", TextView.class);
    target.mXueyazhi = Utils.findRequiredViewAsType(source, R.id.xueyazhi, "field 'mXueyazhi'", TextView.class);
    target.mShuimianshichang = Utils.findRequiredViewAsType(source, R.id.shuimianshichang, "field 'mShuimianshichang'", TextView.class);
    target.mShuimianzhiliang = Utils.findRequiredViewAsType(source, R.id.shuimianzhiliang, "field 'mShuimianzhiliang'", TextView.class);
    target.mPilaoRiqi = Utils.findRequiredViewAsType(source, R.id.pilao_riqi, "field 'mPilaoRiqi'", TextView.class);
    target.mPilaozhuangtai = Utils.findRequiredViewAsType(source, R.id.pilaozhuangtai, "field 'mPilaozhuangtai'", TextView.class);
    // The progress bar, the ColorfulProcessBar bars, the SleepView and the swipe layout are bound
    // the same way; bar ids do not all match field names, e.g. xueya_bar1 fills mSystolicBar and
    // xueya_bar2 fills mDiastolicBar.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mXinlvBar = Utils.findRequiredViewAsType(source, R.id.xinlv_bar, "field 'mXinlvBar'", ColorfulProcessBar.class);
    target.mXueyangBar = Utils.findRequiredViewAsType(source, R.id.xueyang_bar, "field 'mXueyangBar'", ColorfulProcessBar.class);
    target.mSystolicBar = Utils.findRequiredViewAsType(source, R.id.xueya_bar1, "field 'mSystolicBar'", ColorfulProcessBar.class);
    target.mDiastolicBar = Utils.findRequiredViewAsType(source, R.id.xueya_bar2, "field 'mDiastolicBar'", ColorfulProcessBar.class);
    target.mPilaoBar = Utils.findRequiredViewAsType(source, R.id.pilao_bar, "field 'mPilaoBar'", ColorfulProcessBar.class);
    target.mSleepView = Utils.findRequiredViewAsType(source, R.id.sleepView, "field 'mSleepView'", SleepView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Clickable cards take two steps: findRequiredView fetches the plain View, then castView
    // checks it and casts it to CardView, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.cv_bushu, "field 'mBushuCard' and method 'onMCvBushuClicked'");
    target.mBushuCard = Utils.castView(view, R.id.cv_bushu, "field 'mBushuCard'", CardView.class);
    bushuCardView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a double tap runs the handler once; the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMCvBushuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_pilao, "field 'mPlCard' and method 'onMCvPilaoClicked'");
    target.mPlCard = Utils.castView(view, R.id.cv_pilao, "field 'mPlCard'", CardView.class);
    plCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMCvPilaoClicked();
      }
    });
    // The remaining four cards repeat this pattern with their own id, field and handler; adding a
    // card means a held view field, a lookup here and a matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.cv_shuimian, "field 'mShuimianCard' and method 'onMCvShuimianClicked'");
    target.mShuimianCard = Utils.castView(view, R.id.cv_shuimian, "field 'mShuimianCard'", CardView.class);
    shuimianCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMCvShuimianClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_xueya, "field 'mXueyaCard' and method 'onMCvXueyaClicked'");
    target.mXueyaCard = Utils.castView(view, R.id.cv_xueya, "field 'mXueyaCard'", CardView.class);
    xueyaCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMCvXueyaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_xueyang, "field 'mXueyangCard' and method 'onMCvXueyangClicked'");
    target.mXueyangCard = Utils.castView(view, R.id.cv_xueyang, "field 'mXueyangCard'", CardView.class);
    xueyangCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMCvXueyangClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_xinlv, "field 'mXinlvCard' and method 'onMCvXinlvClicked'");
    target.mXinlvCard = Utils.castView(view, R.id.cv_xinlv, "field 'mXinlvCard'", CardView.class);
    xinlvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMCvXinlvClicked();
      }
    });
    // The connection-state icon and text, the BatteryView and its label are plain bindings with no
    // listener.
    target.mIvConnectState = Utils.findRequiredViewAsType(source, R.id.iv_connect_state, "field 'mIvConnectState'", ImageView.class);
    target.mTvConnectState = Utils.findRequiredViewAsType(source, R.id.tv_connect_state, "field 'mTvConnectState'", TextView.class);
    target.mBatteryView = Utils.findRequiredViewAsType(source, R.id.batteryView, "field 'mBatteryView'", BatteryView.class);
    target.mTvDianliang = Utils.findRequiredViewAsType(source, R.id.tv_dianliang, "field 'mTvDianliang'", TextView.class);
  }

  /**
   * Callable at most once; subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    StateFragment target = this.target;
    // The field is read into a local and cleared first, so a repeated call sees null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any code reading them after unbind must
    // check for null.
    target.mLeftTime = null;
    target.mRightTime = null;
    target.mXingqiji = null;
    target.mYueri = null;
    target.mDidian = null;
    target.mTianqi = null;
    target.mBushuRiqi = null;
    target.mBushu = null;
    target.mMubiaobushu = null;
    target.mDuosaomi = null;
    target.mDuosaoqianka = null;
    target.mDuosaofenzhong = null;
    target.mXinlvRiqi = null;
    target.mXinlvnum = null;
    target.mXueyangRiqi = null;
    target.mXueyangbaifenbi = null;
    target.mXueyaRiqi = null;
    target.mXueyazhi = null;
    target.mShuimianshichang = null;
    target.mShuimianzhiliang = null;
    target.mPilaoRiqi = null;
    target.mPilaozhuangtai = null;
    target.mProgressBar = null;
    target.mXinlvBar = null;
    target.mXueyangBar = null;
    target.mSystolicBar = null;
    target.mDiastolicBar = null;
    target.mPilaoBar = null;
    target.mSleepView = null;
    target.mSwipeRefreshLayout = null;
    target.mBushuCard = null;
    target.mPlCard = null;
    target.mShuimianCard = null;
    target.mXueyaCard = null;
    target.mXueyangCard = null;
    target.mXinlvCard = null;
    target.mIvConnectState = null;
    target.mTvConnectState = null;
    target.mBatteryView = null;
    target.mTvDianliang = null;

    // The anonymous listeners hold the fragment, so they are removed from the views before the
    // held references are dropped.
    bushuCardView.setOnClickListener(null);
    bushuCardView = null;
    plCardView.setOnClickListener(null);
    plCardView = null;
    shuimianCardView.setOnClickListener(null);
    shuimianCardView = null;
    xueyaCardView.setOnClickListener(null);
    xueyaCardView = null;
    xueyangCardView.setOnClickListener(null);
    xueyangCardView = null;
    xinlvCardView.setOnClickListener(null);
    xinlvCardView = null;
  }
}
