/*
 * Holds one color choice for Gson: a selection flag, an int color and its string form. The
 * two-argument constructor leaves isSel false.
 */
package com.mindorks.framework.mvp.data.bean;

import com.google.gson.annotations.SerializedName;

public class ColorBean {
    //是否选择了，默认没有选择
    @SerializedName("isSel")
    public boolean isSel;

    //颜色值
    @SerializedName("color")
    public int color;

    //颜色值
    @SerializedName("colorStr")
    public String colorStr;

public ColorBean() {
        }

public ColorBean(int color, String colorStr) {
        this.color = color;
        this.colorStr = colorStr;
        }


        }
