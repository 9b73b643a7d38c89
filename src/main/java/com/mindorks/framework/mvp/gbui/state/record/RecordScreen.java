/*
 * List adapter that renders each Record into an item_record row. Every row gets its value and time
 * text, then a value color chosen by the record's mode, plus a unit label for blood ("mmhg") and
 * for oxygen ("%").
 */
package com.mindorks.framework.mvp.gbui.state.record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mindorks.framework.mvp.data.bean.Record;
import com.mindorks.framework.mvp.gongban.R;

public class RecordScreen extends BaseQuickAdapter<Record, BaseViewHolder> {
    public RecordScreen() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        helper.setText(R.id.tv_num, item.getNumber())
                .setText(R.id.tv_time, item.getTime());
        // The mode is the tag the presenter stamped on each Record. Fatigue and heart rows get a
        // color, but their unit text is not set here; an unknown mode gets neither.
        if (item.getMode().equals("record_blood")) {
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.xueya_color))
                    .setText(R.id.tv_unit, "mmhg");
        } else if (item.getMode().equals("record_fatigue")) {
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.pilao_three_color1));
        } else if (item.getMode().equals("record_heart")) {
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.xinlv_orange));
        } else if (item.getMode().equals("record_oxygen")) {
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.xueyang_color))
                    .setText(R.id.tv_unit, "%");
        }

    }
}
