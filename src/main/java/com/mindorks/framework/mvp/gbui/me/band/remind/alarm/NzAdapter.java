package com.mindorks.framework.mvp.gbui.me.band.remind.alarm;

import com.mindorks.framework.mvp.data.network.model.NzResponse;
import com.mindorks.framework.mvp.gongban.R;

/**
 * Binds one alarm entry to the item_naozhong row.
 */
public class NzAdapter extends com.b.a.a.a.a_2<NzResponse.ContentBean ,com.b.a.a.a.b_2> {

    public NzAdapter() {
        super(R.layout.item_naozhong);
    }

    @Override
    protected void a(com.b.a.a.a.b_2 helper, NzResponse.ContentBean item) {
        // Registers cb_state as a child-click target so that toggles reach onCheckChanged.
        helper.a(R.id.cb_state)
                .a(R.id.tv_time, item.getTime())
                .a(R.id.tv_type,item.getTypeCode().equals("1") ? b.getString(R.string.meitian):b.getString(R.string.jinyiic))
                .c(R.id.cb_state, item.getState().equals("1"));
        // Enabled alarms show their tip followed by a suffix; disabled ones show the off label.
        helper.a(R.id.tv_tip, item.getState().equals("1") ? item.getTips()+b.getString(R.string.houtixing):b.getString(R.string.guanbi));
    }
}
