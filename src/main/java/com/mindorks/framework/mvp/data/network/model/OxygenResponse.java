/*
 * Holds one parsed reply with three parts: a list of readings, one summary object and a
 * title/content tip. Gson writes the private fields directly by reflection, matching JSON keys
 * through the @SerializedName values, so parsing does not go through the setters. A key missing
 * from the JSON leaves its object or list field null and its numeric field 0, so callers should
 * check before reading nested values.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OxygenResponse {

    /**
     * Null when the reply has no data key; otherwise the entries keep the order of the JSON array.
     */
    @SerializedName(value = "data")
    private List<DataBean> data;

    @SerializedName(value = "oxygen")
    private OxygenBean oxygen;
    @SerializedName(value = "tip")
    private TipBean tip;

    public List<DataBean> getData() {
        return data;
    }

    public OxygenBean getOxygen() {
        return oxygen;
    }

    public TipBean getTip() {
        return tip;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setOxygen(OxygenBean oxygen) {
        this.oxygen = oxygen;
    }

    public void setTip(TipBean tip) {
        this.tip = tip;
    }

    public static class DataBean {
        /**
         * Parsed as a float here, while OxygenBean.density is an int, so only list entries keep a
         * fractional density.
         */
        @SerializedName(value = "density")
        private float density;
        /**
         * Arrives as text rather than a number, so any arithmetic on it needs parsing first.
         */
        @SerializedName(value = "percent")
        private String percent;

        public float getDensity() {
            return density;
        }

        public String getPercent() {
            return percent;
        }

        public void setDensity(float density) {
            this.density = density;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }
    }

    public static class OxygenBean {
        /**
         * Kept as the raw string sent; no date parsing happens in this class.
         */
        @SerializedName(value = "created_at")
        private String created_at;
        @SerializedName(value = "density")
        private int density;
        /**
         * max and min are plain ints with no check here that min is at most max or that density
         * lies between them.
         */
        @SerializedName(value = "max")
        private int max;
        @SerializedName(value = "min")
        private int min;

        public String getCreated_at() {
            return created_at;
        }

        public int getDensity() {
            return density;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDensity(int density) {
            this.density = density;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMin(int min) {
            this.min = min;
        }
    }

    public static class TipBean {
        @SerializedName(value = "content")
        private String content;
        @SerializedName(value = "title")
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
