/*
 * Parses a reply with totals as text (count, kcal, km), a time string, a list of per-day counts, a
 * sports list and a sports_plan string. Gson sets every field from its @SerializedName key, and
 * nothing is computed or cross-checked here.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StepResponse {
    /**
     * Text here, while DataBean.count is an int; this top-level count is not derived from the
     * list, so the two can disagree.
     */
    @SerializedName(value = "count")
    private String count;
    @SerializedName(value = "time")
    private String time;
    @SerializedName(value = "data")
    private List<DataBean> data;
    /**
     * kcal and km are strings, so their formatting is whatever the reply sent, and arithmetic
     * needs parsing first.
     */
    @SerializedName(value = "kcal")
    private String kcal;
    @SerializedName(value = "km")
    private String km;
    @SerializedName(value = "sports")
    private List<SportsBean> sports;
    @SerializedName(value = "sports_plan")
    private String sports_plan;

    public String getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getKcal() {
        return kcal;
    }

    public String getKm() {
        return km;
    }

    public List<SportsBean> getSports() {
        return sports;
    }

    public String getSports_plan() {
        return sports_plan;
    }

    public String getTime() {
        return time;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setSports(List<SportsBean> sports) {
        this.sports = sports;
    }

    public void setSports_plan(String sports_plan) {
        this.sports_plan = sports_plan;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The same ok/time pair as StepRecordResponse, kept as its own nested type.
     */
    public static class SportsBean {
        @SerializedName(value = "ok")
        private int ok;
        @SerializedName(value = "time")
        private String time;

        public int getOk() {
            return ok;
        }

        public String getTime() {
            return time;
        }

        public void setOk(int ok) {
            this.ok = ok;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * One day's entry: an int count paired with a day string; count is 0 when its key is missing.
     */
    public static class DataBean {
        @SerializedName(value = "count")
        private int count;
        @SerializedName(value = "day")
        private String day;

        public int getCount() {
            return count;
        }

        public String getDay() {
            return day;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }

}
