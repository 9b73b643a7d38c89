/*
 * Maps a fatigue reply through Gson into three parts: a FatigueBean summary with int fatigue, max
 * and min and string score and created_at, a TipBean, and a data list whose entries each hold one
 * fatigue string. Missing keys leave the objects and the list null and the ints 0.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FatigueResponse {

    @SerializedName("fatigue")
    private FatigueBean fatigue;
    @SerializedName("tip")
    private TipBean tip;
    /**
     * The getter returns this same list, so sorting or trimming it in place changes what every
     * later caller sees.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public FatigueBean getFatigue() {
        return fatigue;
    }

    public TipBean getTip() {
        return tip;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setFatigue(FatigueBean fatigue) {
        this.fatigue = fatigue;
    }

    public void setTip(TipBean tip) {
        this.tip = tip;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class FatigueBean {

        /**
         * These are ints, so a fractional or non-numeric value under fatigue, max or min fails the
         * parse, while score stays a string and is passed on untouched.
         */
        @SerializedName("fatigue")
        private int fatigue;
        @SerializedName("max")
        private int max;
        @SerializedName("min")
        private int min;
        @SerializedName("score")
        private String score;
        @SerializedName("created_at")
        private String created_at;

        public int getFatigue() {
            return fatigue;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public String getScore() {
            return score;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setFatigue(int fatigue) {
            this.fatigue = fatigue;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }

    public static class TipBean {

        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * List entries carry fatigue as a string while the summary uses an int, so the two cannot be
     * compared without parsing; an entry that lacks the key gives null.
     */
    public static class DataBean {

        @SerializedName("fatigue")
        private String fatigue;

        public String getFatigue() {
            return fatigue;
        }

        public void setFatigue(String fatigue) {
            this.fatigue = fatigue;
        }
    }
}
