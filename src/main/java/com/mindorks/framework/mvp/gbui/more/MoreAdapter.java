/*
 * Binds each sport mode in the list to one grid cell, setting the cell's icon and its name from
 * string resources by a switch on the mode number.
 */
package com.mindorks.framework.mvp.gbui.more;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mindorks.framework.mvp.gongban.R;

/**
 * One cell per sport mode (25 walk, 26 run, 27 ride): its icon and name.
 */
public class MoreAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public MoreAdapter() {
        super(R.layout.item_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer mode) {
        // Modes other than 25, 26 and 27 set nothing, so such a cell keeps whatever the layout or
        // a reused holder last showed.
        switch (mode) {
            case 25:
                helper.setImageResource(R.id.iv_sport, R.drawable.xingzou2).setText(R.id.tv_sport, mContext.getString(R.string.sport_walk));
                break;
            case 26:
                helper.setImageResource(R.id.iv_sport, R.drawable.paobu2).setText(R.id.tv_sport, mContext.getString(R.string.sport_run));
                break;
            case 27:
                helper.setImageResource(R.id.iv_sport, R.drawable.qixing2).setText(R.id.tv_sport, mContext.getString(R.string.sport_ride));
                break;
            default:
                break;
        }
    }
}
