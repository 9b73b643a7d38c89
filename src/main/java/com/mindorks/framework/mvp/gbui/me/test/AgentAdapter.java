package com.mindorks.framework.mvp.gbui.me.test;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mindorks.framework.mvp.gongban.R;

/**
 * Drawer list adapter showing one agent user name per row.
 */
public class AgentAdapter extends com.b.a.a.a.a_2<String, com.b.a.a.a.b_2> {

    public AgentAdapter() {
        super(R.layout.item_agent);
    }

    @Override
    protected void a(com.b.a.a.a.b_2 helper, String item) {
        helper.a(R.id.tv_agent, item);
    }

    /**
     * Colours the row at position with the primary colour and every other row black.
     */
    public void highlightSelected(RecyclerView recyclerView, int position) {

        for (int i = 0; i < f().size(); i++) {
            // Rows that are off screen or not laid out come back null and are skipped, so they
            // keep their old colour.
            TextView tvAgent = (TextView) a(recyclerView, i, R.id.tv_agent);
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
