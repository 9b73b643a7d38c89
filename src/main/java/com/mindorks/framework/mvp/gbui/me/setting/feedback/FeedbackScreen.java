/*
 * RecyclerView adapter that binds each FeedbackResponse.ContentBean into an item_history row of
 * the history list. The type code picks a localized category title shown in two places, while
 * content and creation time are copied as received. The reply block is shown only when both the
 * reply text and the reply time are non-empty.
 */
package com.mindorks.framework.mvp.gbui.me.setting.feedback;

import android.content.res.Resources;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mindorks.framework.mvp.data.network.model.FeedbackResponse;
import com.mindorks.framework.mvp.gongban.R;

public class FeedbackScreen extends BaseQuickAdapter<FeedbackResponse.ContentBean, BaseViewHolder> {
    public FeedbackScreen() {
        super(R.layout.item_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackResponse.ContentBean item) {
        // type：2 为 APP 建议，3 为程序问题，1 为手环建议
        String type = item.getType();
        // The same string goes to the top and bottom titles; for example, type 3 puts the
        // chengyuwenti string in both.
        if (type.equals("2")) {
            String appjianyi = mContext.getResources().getString(R.string.appjianyi);
            helper.setText(R.id.tv_title, appjianyi)
                    .setText(R.id.tv_title_bottom, appjianyi);
        } else if (type.equals("3")) {
            String chengyuwenti = mContext.getResources().getString(R.string.chengyuwenti);
            helper.setText(R.id.tv_title, chengyuwenti)
                    .setText(R.id.tv_title_bottom, chengyuwenti);
        } else if (type.equals("1")) {
            String shouhuanjianyi = mContext.getResources().getString(R.string.shouhuanjianyi);
            helper.setText(R.id.tv_title, shouhuanjianyi)
                    .setText(R.id.tv_title_bottom, shouhuanjianyi);
        }
        // Content and created_at are shown as received, without formatting.
        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_date, item.getCreated_at());
        //官方回复的信息和更新时间
        String reply = item.getReply();
        String reply_time = item.getReply_time();
        // Either value missing or empty hides the whole reply area; for example, a reply with no
        // reply_time stays hidden.
        if (TextUtils.isEmpty(reply) || TextUtils.isEmpty(reply_time))
            helper.setVisible(R.id.rl_bottom, false);
        else {
            // 复用的条目可能之前被隐藏过
            helper.setVisible(R.id.rl_bottom, true);
            // The label and the reply time are joined with four spaces into one text.
            helper.setText(R.id.tv_huifu_time, mContext.getString(R.string.guanfanghuifu) + "    " + reply_time)
                    .setText(R.id.tv_reply_content, reply);
        }

    }
}
