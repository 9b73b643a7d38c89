/*
 * Binds OxygenActivity's view fields and three click handlers from a root view, and later undoes
 * that. The constructor looks up each id, casts the view and stores it on the target. For
 * iv_right, btn_celiang and iv_back it also keeps the view and attaches a debouncing listener that
 * calls the activity's handler. unbind clears the same fields and listeners, and may run only
 * once.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.chart.view.LineChartView;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.widget.ColorfulProcessBar;

public class OxygenActivity_ViewBinding implements Unbinder {

	/**
	 * Nulled by unbind, and null marks the binding as already undone.
	 */
	private OxygenActivity target;

	/**
	 * Kept only so unbind can remove their click listeners.
	 */
	private View mIvRightView;
	private View mBtnCeliangView;
	private View mIvBackView;

	@UiThread
	public OxygenActivity_ViewBinding(OxygenActivity target, View view) {
		this.target = target;

		target.mBaseToolbar = Utils.findRequiredViewAsType(view, R.id.base_toolbar, "field 'mBaseToolbar'", Toolbar.class);

		// One lookup serves both the mIvRight field and its click handler. A missing id makes
		// findRequiredView throw with this description in its message.
		View view1 = Utils.findRequiredView(view, R.id.iv_right, "field 'mIvRight' and method 'onMIvRightClicked'");
		target.mIvRight = Utils.castView(view1, R.id.iv_right, "field 'mIvRight'", ImageView.class);
		mIvRightView = view1;
		// DebouncingOnClickListener ignores clicks that arrive before the current one has been
		// processed, so a double tap starts only one screen.
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onMIvRightClicked();
			}
		});

		target.mXueyangriqi = Utils.findRequiredViewAsType(view, R.id.xueyangriqi, "field 'mXueyangriqi'", TextView.class);
		target.mXueyangnum = Utils.findRequiredViewAsType(view, R.id.xueyangnum, "field 'mXueyangnum'", TextView.class);
		target.mXueyangChartview = Utils.findRequiredViewAsType(view, R.id.xueyang_chartview, "field 'mXueyangChartview'",
			LineChartView.class);
		target.mXueyangBar = Utils.findRequiredViewAsType(view, R.id.xueyang_bar, "field 'mXueyangBar'", ColorfulProcessBar.class);
		target.mToolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'mToolbarLayout'",
			CollapsingToolbarLayout.class);
		target.mTipTitle = Utils.findRequiredViewAsType(view, R.id.tip_title, "field 'mTipTitle'", TextView.class);
		target.mTipContent = Utils.findRequiredViewAsType(view, R.id.tip_content, "field 'mTipContent'", TextView.class);

		// Views bound only for clicks get no field on the target; view1 is reused, and the view is
		// kept for unbind.
		view1 = Utils.findRequiredView(view, R.id.btn_celiang, "method 'onMBtnCeliangClicked'");
		mBtnCeliangView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onMBtnCeliangClicked();
			}
		});

		view1 = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
		mIvBackView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		OxygenActivity target = this.target;
		// A second unbind throws, because the first one already nulled target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mBaseToolbar = null;
		target.mIvRight = null;
		target.mXueyangriqi = null;
		target.mXueyangnum = null;
		target.mXueyangChartview = null;
		target.mXueyangBar = null;
		target.mToolbarLayout = null;
		target.mTipTitle = null;
		target.mTipContent = null;

		// The anonymous listeners capture the activity, so removing them stops the views from
		// holding it.
		mIvRightView.setOnClickListener(null);
		this.mIvRightView = null;

		mBtnCeliangView.setOnClickListener(null);
		this.mBtnCeliangView = null;

		mIvBackView.setOnClickListener(null);
		this.mIvBackView = null;
	}
}
