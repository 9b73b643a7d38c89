/*
 * Renders each alarm into item_naozhong as time text, a type label, the checkbox state and a tip
 * line. Checkbox clicks are registered as child clicks, so NzActivity's item child listener
 * receives them.
 */
package com.mindorks.framework.mvp.gbui.me.band.remind.alarm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mindorks.framework.mvp.data.network.model.NzResponse;
import com.mindorks.framework.mvp.gongban.R;

public class NzAdapter extends BaseQuickAdapter<NzResponse.ContentBean ,BaseViewHolder> {

    public NzAdapter() {
        super(R.layout.item_naozhong);
    }

    @Override
    protected void convert(BaseViewHolder helper, NzResponse.ContentBean item) {
        // typeCode "1" selects the meitian string and any other code selects jinyiic; state "1" is
        // the only value that checks the box.
        helper.addOnClickListener(R.id.cb_state)
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_type,item.getTypeCode().equals("1") ? mContext.getString(R.string.meitian):mContext.getString(R.string.jinyiic))
                .setChecked(R.id.cb_state, item.getState().equals("1"));
        // For an enabled alarm the tip is the item's tips text followed by the houtixing string;
        // otherwise only the guanbi string shows.
        helper.setText(R.id.tv_tip, item.getState().equals("1") ? item.getTips()+mContext.getString(R.string.houtixing):mContext.getString(R.string.guanbi));
    }
}
