/*
 * RecyclerView adapter for sport records that inflates item_sport_record for each row. convert
 * copies the record's title, time, duration, kcal and speed strings into their text views, then
 * chooses the row icon from the record's type code.
 */
package com.mindorks.framework.mvp.gbui.me.sport.allsport;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mindorks.framework.mvp.data.network.model.MyDataListResponse;
import com.mindorks.framework.mvp.gongban.R;

public class SportRecordAdapter extends BaseQuickAdapter<MyDataListResponse.ContentBean, BaseViewHolder>  {

    public SportRecordAdapter() {
        super(R.layout.item_sport_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDataListResponse.ContentBean item) {
        // BaseViewHolder's setText returns the holder, which allows chaining. The title and time
        // ids come from the com.example.dzsdk R class; the rest come from the app's R.
        helper
                .setText(com.example.dzsdk.R.id.title, item.getTitle())
                .setText(com.example.dzsdk.R.id.time, item.getTime())
                .setText(R.id.duration, item.getDuration())
                .setText(R.id.kcal, item.getKcal())
                .setText(R.id.speed, item.getSpeed());

        // Type codes "25" to "32" each set one drawable. Any other code sets no image, so a
        // recycled row keeps its previous icon. Switching on a null type throws a
        // NullPointerException.
        switch (item.getType()) {
            case "25":
                helper.setImageResource(R.id.pic, R.drawable.xingzou2);
                break;
            case "26":
                helper.setImageResource(R.id.pic, R.drawable.paobu2);
                break;
            case "27":
                helper.setImageResource(R.id.pic, R.drawable.qixing2);
                break;
            case "28":
                helper.setImageResource(R.id.pic, R.drawable.youyong2);
                break;
            case "29":
                helper.setImageResource(R.id.pic, R.drawable.lanqiu2);
                break;
            case "30":
                helper.setImageResource(R.id.pic, R.drawable.zuqiu2);
                break;
            case "31":
                helper.setImageResource(R.id.pic, R.drawable.yumaoqiu2);
                break;
            case "32":
                helper.setImageResource(R.id.pic, R.drawable.tiaosheng2);
                break;
        }
    }

}
