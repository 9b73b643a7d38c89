/*
 * Renders one row of heart rate, blood oxygen or blood pressure from a ThreeResponse item in the
 * item_three layout. convert picks the branch by the item's type string and builds the value text
 * with a colored number and a smaller unit suffix. It then labels the reading normal in green or
 * not normal in red, using a fixed range for each type. Any type other than the heart or oxygen
 * constant is rendered as blood pressure.
 */
package com.mindorks.framework.mvp.gbui.state;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mindorks.framework.mvp.data.network.model.ThreeResponse;
import com.mindorks.framework.mvp.gongban.R;
import com.mindorks.framework.mvp.util.DensityUtils;

public class ThreeAdapter extends BaseQuickAdapter<ThreeResponse, BaseViewHolder> {
  /**
   * These values are compared with equals against item.getType(); the fields are public and not
   * final, so reassigning one changes which rows match.
   */
  public static String TYPE_HEART="1";
  public static String TYPE_OXYGEN="2";
  public static String TYPE_BLOOD_PRESSURE="3";
  public ThreeAdapter() {
    super(R.layout.item_three);
  }


  @Override
  protected void convert(BaseViewHolder helper, ThreeResponse item) {
    if (item.getType().equals(TYPE_HEART)){
        SpannableStringBuilder builder = new SpannableStringBuilder(item.getHeart() + "bpm");
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.xinlv_orange));
      AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(12f));
      // For a heart value of "72" the text is "72bpm": the color covers characters 0 to 2 and the
      // 12 sp size covers 2 to 5.
      builder.setSpan(foregroundColorSpan, 0, item.getHeart().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(absoluteSizeSpan, item.getHeart().length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Normal means strictly between 60 and 100, so 72 is shown as normal in green, while 60 or
        // 100 is not normal and red.
        int normal = Integer.parseInt(item.getHeart());

        helper.setText(R.id.tv_left, item.getLeft())
            .setText(R.id.tv_middle, normal > 60 && normal < 100 ? mContext.getString(R.string.normal) : mContext.getString(R.string.not_normal))
            .setTextColor(R.id.tv_middle, normal > 60 && normal < 100 ? Color.parseColor("#78DC96") : Color.RED)
            .setText(R.id.tv_right, builder);

    }else if (item.getType().equals(TYPE_OXYGEN)){
      // This uses the same layout as the heart branch, with a "%" suffix.
      SpannableStringBuilder builder = new SpannableStringBuilder(item.getOxygen()+"%");
      //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
      ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.xueyang_color));
      AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(12f));
      builder.setSpan(foregroundColorSpan, 0, item.getOxygen().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      builder.setSpan(absoluteSizeSpan, item.getOxygen().length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      // Oxygen is normal from 94 to 100 inclusive, so 94 passes and 93 is shown in red.
      int normal = Integer.parseInt(item.getOxygen());

      helper.setText(R.id.tv_left, item.getLeft())
          .setText(R.id.tv_middle, normal <=100 && normal >=94 ? mContext.getString(R.string.normal) : mContext.getString(R.string.not_normal))
          .setTextColor(R.id.tv_middle, normal <=100 && normal >=94 ? Color.parseColor("#78DC96") : Color.RED)
          .setText(R.id.tv_right, builder);

    }
    else {


      // The text shows systolic first and then diastolic, for example "120/80". The color spans
      // the whole pair.
      String mext = (item.getBlood_s()+"/"+item.getBlood_d());
      SpannableStringBuilder builder = new SpannableStringBuilder(mext+"mmhg");
      //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
      ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.xueya_color));
      AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(12f));
      // For "120/80mmhg" the color covers characters 0 to 6 and the small size covers 6 to 10.
      builder.setSpan(foregroundColorSpan, 0, mext.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      builder.setSpan(absoluteSizeSpan, mext.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


      int systolic = Integer.parseInt(item.getBlood_s());
      int diastolic = Integer.parseInt(item.getBlood_d());
      boolean normalValue = false;
      // Both values must be under their limits: 120/80 is normal, while 140/80 or 120/90 is not.
      if (systolic < 140 && diastolic < 90) {
        normalValue = true;
      }
      helper.setText(R.id.tv_left, item.getLeft())
          .setText(R.id.tv_middle, normalValue ? mContext.getString(R.string.normal) : mContext.getString(R.string.not_normal))
          .setTextColor(R.id.tv_middle, normalValue ? Color.parseColor("#78DC96") : Color.RED)
          .setText(R.id.tv_right, builder);

    }

  }
}
