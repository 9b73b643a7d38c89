/*
 * Shows agent names as single text rows from the item_agent layout and recolors the rows so that
 * one chosen position reads in colorPrimary and every other row in black_effective. convert only
 * sets the text. Color changes happen only through highlightSelected, which the caller runs after
 * a selection or once the rows have been laid out.
 */
package com.mindorks.framework.mvp.gbui.me.test;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mindorks.framework.mvp.gongban.R;

public class AgentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AgentAdapter() {
        super(R.layout.item_agent);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_agent, item);
    }

    /**
     * Walks every data index and asks the RecyclerView for that row's TextView. getViewByPosition
     * gives null for rows with no bound view, and those rows are skipped, so only rows on screen
     * change color. A position outside 0..size-1 matches no index, so every visible row turns
     * black_effective.
     */
    public void highlightSelected(RecyclerView recyclerView, int position) {

        for (int i = 0; i < getData().size(); i++) {
            TextView tvAgent = (TextView) getViewByPosition(recyclerView, i, R.id.tv_agent);
            if (i == position) {
                if (tvAgent == null) {
                    continue;
                }
                tvAgent.setTextColor(ContextCompat.getColor(tvAgent.getContext(), R.color.colorPrimary));
            } else {
                if (tvAgent == null) {
                    continue;
                }
                tvAgent.setTextColor(ContextCompat.getColor(tvAgent.getContext(), R.color.black_effective));
            }

        }
    }
}
