/*
 * Binds a list of DeviceBean items to item_device rows that show a name, a MAC and a test status.
 * updateDeviceStatus turns three integer flags on one item into OK/NG strings and redraws only
 * that row. convert then colors the status text from the stored state.
 */
package com.mindorks.framework.mvp.gbui.me.scan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mindorks.framework.mvp.data.bean.DeviceBean;
import com.mindorks.framework.mvp.gongban.R;

/**
 * 设备列表的适配器
 */

public class DeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public DeviceAdapter() {
        super(R.layout.item_device);
    }

    /**
     * Each flag maps to OK only when it equals 1, and any other value gives NG. The overall state
     * is OK only if all three are 1, so heart 1, three 0, flash 1 gives NG. position must be a
     * valid index into getData().
     */
    public void updateDeviceStatus(final int position ,int heart, int three, int flash) {
        getData().get(position).setBle("OK");
        getData().get(position).setHeart(heart == 1 ? "OK" : "NG");
        getData().get(position).setFlash(flash == 1 ? "OK" : "NG");
        getData().get(position).setThree(three == 1 ? "OK" : "NG");
        getData().get(position).setTestState(heart == 1 && three == 1 && flash == 1 ? "OK" : "NG");
        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.dev_name, item.getName()).setText(R.id.dev_mac, item.getMac());
        if (!TextUtils.isEmpty(item.getTestState())) {
            helper.setText(R.id.tv_status, item.getTestState());
            // Only non-OK states are shown in red. An OK row gets the view's original color back.
            TextView status = helper.getView(R.id.tv_status);
            // The colors are saved the first time this view is bound, before any red is applied,
            // so a recycled row can still find its default colors.
            if (status.getTag(R.id.tv_status) == null) {
                status.setTag(R.id.tv_status, status.getTextColors());
            }
            if (!item.getTestState().equals("OK")){
                helper.setTextColor(R.id.tv_status, Color.RED);
            } else {
                status.setTextColor((ColorStateList) status.getTag(R.id.tv_status));
            }
        } else {
            helper.setText(R.id.tv_status, "");
        }
    }

    public String getTestState2(int position) {
        return getData().get(position).getTestState();
    }

}
