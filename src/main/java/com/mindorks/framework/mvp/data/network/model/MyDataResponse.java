/*
 * Gson fills this read-only model by reflection from the reply's content object, mapping four
 * totals plus a list of per-type cards. The running totals mix types: the length and calorie
 * totals are strings, while the day counts are ints that read as 0 when missing. Nothing here is
 * computed; every getter returns the parsed value unchanged.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's sport totals (the "content" of /user/mydata) and one card per sport type.
 */
public class MyDataResponse {

    @SerializedName("addUpLengthTime")
    private String addUpLengthTime;
    @SerializedName("kcal")
    private String kcal;
    /**
     * Being ints, addUpDay and continueDay come back as 0 for an absent key, the same as for a
     * user with no active days.
     */
    @SerializedName("addUpDay")
    private int addUpDay;
    @SerializedName("continueDay")
    private int continueDay;
    /**
     * The list is null when sports_data is absent, so callers must check it before looping over
     * the cards.
     */
    @SerializedName("sports_data")
    private List<SportsDataBean> sports_data;

    public String getAddUpLengthTime() {
        return addUpLengthTime;
    }

    public String getKcal() {
        return kcal;
    }

    public int getAddUpDay() {
        return addUpDay;
    }

    public int getContinueDay() {
        return continueDay;
    }

    public List<SportsDataBean> getSports_data() {
        return sports_data;
    }

    /**
     * One sport type's card; sports_id is the type code ("25" walk to "32").
     */
    public static class SportsDataBean {

        @SerializedName("created_at")
        private String created_at;
        @SerializedName("name")
        private String name;
        @SerializedName("km")
        private String km;
        @SerializedName("kcal")
        private String kcal;
        /**
         * bpm is the only int on a card; km, kcal and sports_id stay strings and need parsing or
         * string comparison.
         */
        @SerializedName("bpm")
        private int bpm;
        @SerializedName("sports_id")
        private String sports_id;

        public String getCreated_at() {
            return created_at;
        }

        public String getName() {
            return name;
        }

        public String getKm() {
            return km;
        }

        public String getKcal() {
            return kcal;
        }

        public int getBpm() {
            return bpm;
        }

        public String getSports_id() {
            return sports_id;
        }
    }
}
