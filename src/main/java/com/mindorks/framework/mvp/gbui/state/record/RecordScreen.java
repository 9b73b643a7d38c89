package com.mindorks.framework.mvp.gbui.state.record;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.mindorks.framework.mvp.data.bean.Record;
import com.mindorks.framework.mvp.gongban.R;

/**
 * Row adapter for Record items, inflating item_record for each row.
 */
public class RecordScreen extends a_2<Record, b_2> {
    public RecordScreen() {
        super(R.layout.item_record);
    }

    @Override
    protected void a(b_2 helper, Record item) {
        helper.a(R.id.tv_num, item.getNumber())
                .a(R.id.tv_time, item.getTime());
        // The record's mode picks the colour passed for tv_num. Only blood and oxygen also pass a
        // unit text. Any other mode gets just the number and the time.
        if (item.getMode().equals("record_blood")) {
            helper.b(R.id.tv_num, b.getResources().getColor(R.color.xueya_color))
                    .a(R.id.tv_unit, "mmhg");
        } else if (item.getMode().equals("record_fatigue")) {
            helper.b(R.id.tv_num, b.getResources().getColor(R.color.pilao_three_color1));
        } else if (item.getMode().equals("record_heart")) {
            helper.b(R.id.tv_num, b.getResources().getColor(R.color.xinlv_orange));
        } else if (item.getMode().equals("record_oxygen")) {
            helper.b(R.id.tv_num, b.getResources().getColor(R.color.xueyang_color))
                    .a(R.id.tv_unit, "%");
        }

    }
}
