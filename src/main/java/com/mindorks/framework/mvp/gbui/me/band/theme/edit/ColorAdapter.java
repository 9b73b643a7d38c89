/*
 * Renders a palette of color swatches in a RecyclerView and keeps one selection. convert paints
 * each swatch and shows a check mark for the selected bean, while selectColor rewrites the isSel
 * flag on every bean and then rebinds all rows.
 */
package com.mindorks.framework.mvp.gbui.me.band.theme.edit;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mindorks.framework.mvp.util.DensityUtils;
import com.mindorks.framework.mvp.data.bean.ColorBean;
import com.mindorks.framework.mvp.gongban.R;

import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {
    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorBean item) {
        // A new 30dp square bitmap is created and filled with the bean's color on every bind.
        Bitmap bitmap = Bitmap.createBitmap(DensityUtils.dpToPxRounded(30.0F),DensityUtils.dpToPxRounded(30.0F), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(item.color);
        helper.setImageBitmap(R.id.iv_bg, bitmap);
        ImageView ivDone = helper.getView(R.id.iv_done);
        ivDone.setVisibility(item.isSel ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only the bean at pos ends up selected, and every other bean is cleared, so a pos outside the
     * list leaves nothing selected.
     */
    public void selectColor(int pos) {
        List<ColorBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            ColorBean bean = data.get(i);
            if (i == pos) {
                bean.isSel = true;
            } else {
                bean.isSel = false;
            }
        }
        notifyDataSetChanged();
    }
}
