/*
 * Shows each theme's picture together with a selected or unselected marker taken from the item's
 * isSel flag. selectItem rewrites those flags so that at most one item is selected, then redraws
 * the list.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mindorks.framework.mvp.data.network.model.ThemeResponse;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.ImageLoader;

public class ThemeAdapter extends BaseQuickAdapter<ThemeResponse.ContentBean.ThemeBean, BaseViewHolder> {
    public ThemeAdapter() {
        super(R.layout.item_theme);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeResponse.ContentBean.ThemeBean item) {
        helper.setImageResource(R.id.iv_sel,item.isSel?R.drawable.xuanzhongzhuti:R.drawable.weixuanzhong1);
        ImageLoader.loadImage(mContext, item.getPicture(), (ImageView) helper.getView(R.id.iv_pic));

    }
    /**
     * Example: with three items and position 1, the flags become false, true, false. A position
     * outside 0 to size-1 clears every flag. The full refresh then redraws all rows.
     */
    public void selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).isSel = true;
            } else {
                getData().get(i).isSel = false;
            }
        }
        notifyDataSetChanged();
    }
}
