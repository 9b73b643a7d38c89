/*
 * Renders each sport record as a card. Each card gets text fields, a click that opens
 * AllSportActivity with the record's sports_id, margins that alternate between even and odd
 * positions, and an icon chosen by sports_id. The activity supplies rows through setNewData, and
 * convert runs each time a row is bound.
 */
package com.mindorks.framework.mvp.gbui.me.sport;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mindorks.framework.mvp.util.DensityUtils;
import com.mindorks.framework.mvp.data.network.model.MyDataResponse;
import com.mindorks.framework.mvp.gbui.me.sport.allsport.AllSportActivity;
import com.mindorks.framework.mvp.gongban.R;

/**
 * 运动类型有
 *  25 行走
 *  26 跑步
 *  27 骑行
 *  28 游泳
 *  29 篮球
 *  30 足球
 *  31 羽毛球
 *  32 跳绳
 */

public class SportDataAdapter extends BaseQuickAdapter<MyDataResponse.SportsDataBean, BaseViewHolder> {

    public SportDataAdapter() {
        super(R.layout.card_item);
    }

    private void onItemClick(MyDataResponse.SportsDataBean item, View view) {
        // The sports_id extra is put as a String, so the receiving screen must read it as a
        // String.
        mContext.startActivity(AllSportActivity.newIntent(mContext).putExtra("sports_id", item.getSports_id()));
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDataResponse.SportsDataBean item) {
        helper.setText(R.id.duration, item.getCreated_at())
                .setText(R.id.product, item.getName())
                .setText(R.id.km, item.getKm() + "")
                .setText(R.id.kcal,  item.getKcal() + "")
                .setText(R.id.bpm, item.getBpm() + "");

        // Set on every bind because holders are recycled. The lambda captures this row's item, so
        // a reused view opens the sport it currently shows.
        helper.itemView.setOnClickListener(v -> onItemClick(item, v));

        //设置下边距
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int pdt16 = DensityUtils.dpToPx(16);
        int pdt8 = DensityUtils.dpToPx(8);
        // Position 0 gives (0+1)%2 == 1, so even positions get 16dp on the left and 8dp on the
        // right, and odd positions the reverse. When two cards share a row, that leaves 16dp at
        // each edge and 8+8 = 16dp between them.
        if ((helper.getLayoutPosition() + 1) % 2 == 1) {
            lp.setMargins(pdt16, pdt16, pdt8, 0);
        } else {
            lp.setMargins(pdt8, pdt16, pdt16, 0);
        }
        // Fresh LayoutParams replace the item layout's own on every bind, so width is always
        // match-parent and height wrap-content.
        helper.itemView.setLayoutParams(lp);

        // getSports_id must be non-null, because switching on a null String throws
        // NullPointerException. Ids outside the listed cases set no icon in this call.
        switch (item.getSports_id()) {
            case "25":
                helper.setImageResource(R.id.pic, R.drawable.shujuxingzou);
                break;
            case "26":
                helper.setImageResource(R.id.pic, R.drawable.shujupaobu);
                break;
            case "27":
                helper.setImageResource(R.id.pic, R.drawable.shujuqixing);
                break;
            case "28":
                helper.setImageResource(R.id.pic, R.drawable.shujuyouyong);
                break;
            case "29":
                helper.setImageResource(R.id.pic, R.drawable.shujulanqiu);
                break;
            case "30":
                helper.setImageResource(R.id.pic, R.drawable.shujuzuqiu);
                break;
            case "31":
                helper.setImageResource(R.id.pic, R.drawable.shujuyumaoqiu);
                break;
            case "32":
                helper.setImageResource(R.id.pic, R.drawable.tiaoshen);
                break;
            default:
                break;
        }
    }

}
