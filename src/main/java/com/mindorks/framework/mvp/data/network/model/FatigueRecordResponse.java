/*
 * Maps a fatigue reply through Gson, and the same class serves both for one record and for a set
 * of records. One entry carries a fatigue string, created_at, id and date, and the top level also
 * has a tip and a data list whose items are FatigueRecordResponse again. Gson fills the top level
 * and each list item by the same rules, so a list item may hold its own data and tip as well.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FatigueRecordResponse {

    /**
     * Typed as String, so the fatigue key must hold text or a number; a JSON object under this key
     * makes Gson fail the whole parse.
     */
    @SerializedName("fatigue")
    private String fatigue;
    @SerializedName("created_at")
    private String created_at;

    /**
     * The list type refers back to this class, and Gson stops only where the JSON stops, so the
     * depth of nesting follows the reply.
     */
    @SerializedName("data")
    private List<FatigueRecordResponse> data;
    /**
     * The X suffix distinguishes this field's Java name from fatigue. The two share one key, and
     * Gson refuses a class with two fields under one name, so this one is left out of parsing.
     */
    @SerializedName("fatigue")
    private transient FatigueBean fatigueX;
    @SerializedName("id")
    private String id;
    @SerializedName("date")
    private String date;

    @SerializedName("tip")
    private TipBean tip;

    public String getFatigue() {
        return fatigue;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<FatigueRecordResponse> getData() {
        return data;
    }

    public FatigueBean getFatigueX() {
        return fatigueX;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public TipBean getTip() {
        return tip;
    }

    public void setFatigue(String fatigue) {
        this.fatigue = fatigue;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setData(List<FatigueRecordResponse> data) {
        this.data = data;
    }

    public void setFatigueX(FatigueBean fatigueX) {
        this.fatigueX = fatigueX;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTip(TipBean tip) {
        this.tip = tip;
    }

    /**
     * The field names end in X, but the annotations still read the plain keys fatigue and
     * created_at; every value here, max and min included, is a string, unlike the int fields of
     * FatigueResponse.FatigueBean.
     */
    public static class FatigueBean {

        @SerializedName("fatigue")
        private String fatigueX;
        @SerializedName("max")
        private String max;
        @SerializedName("min")
        private String min;
        @SerializedName("score")
        private String score;
        @SerializedName("created_at")
        private String created_atX;

        public String getFatigueX() {
            return fatigueX;
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public String getScore() {
            return score;
        }

        public String getCreated_atX() {
            return created_atX;
        }

        public void setFatigueX(String fatigueX) {
            this.fatigueX = fatigueX;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setCreated_atX(String created_atX) {
            this.created_atX = created_atX;
        }
    }

    /**
     * Has the same shape as the tip classes in the blood and fatigue replies yet is a distinct
     * type, so code that handles tips cannot share one method across them without a common
     * supertype.
     */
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
}
