/*
 * Maps a blood reply through Gson into three parts: a BloodBean holding a blood string, a
 * created_at string and nested systolic and diastolic objects, a TipBean with a title and text,
 * and a data list of systolic and diastolic pairs. Gson fills each part only when its key is
 * present, so missing parts stay null and missing int values stay 0. Nothing here computes or
 * checks the numbers, and max and min are carried as sent.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BloodResponse  {

    @SerializedName("blood")
    private BloodBean blood;
    @SerializedName("tip")
    private TipBean tip;
    /**
     * Gson chooses the list implementation, and the getter hands back that same list, so changes a
     * caller makes to it are seen by every later reader of this response.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public BloodBean getBlood() {
        return blood;
    }

    public List<DataBean> getData() {
        return data;
    }

    public TipBean getTip() {
        return tip;
    }

    public void setBlood(BloodBean blood) {
        this.blood = blood;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setTip(TipBean tip) {
        this.tip = tip;
    }

    /**
     * Each list entry holds one pair; because the fields are ints, a missing value reads as 0, so
     * a gap cannot be told apart from a zero.
     */
    public static class DataBean {

        @SerializedName("diastolic")
        private int diastolic;
        @SerializedName("systolic")
        private int systolic;

        public int getDiastolic() {
            return diastolic;
        }

        public int getSystolic() {
            return systolic;
        }

        public void setDiastolic(int diastolic) {
            this.diastolic = diastolic;
        }

        public void setSystolic(int systolic) {
            this.systolic = systolic;
        }
    }

    public static class BloodBean {

        /**
         * The reading is a string here while the list entries use ints, so code that mixes the two
         * must parse this value itself.
         */
        @SerializedName("blood")
        private String blood;
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("diastolic")
        private DiastolicBean diastolic;
        @SerializedName("systolic")
        private SystolicBean systolic;

        public String getBlood() {
            return blood;
        }

        public String getCreated_at() {
            return created_at;
        }

        public DiastolicBean getDiastolic() {
            return diastolic;
        }

        public SystolicBean getSystolic() {
            return systolic;
        }

        public void setBlood(String blood) {
            this.blood = blood;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDiastolic(DiastolicBean diastolic) {
            this.diastolic = diastolic;
        }

        public void setSystolic(SystolicBean systolic) {
            this.systolic = systolic;
        }

        /**
         * Holds a value under the systolic key plus max and min, all as sent; nothing requires min
         * to be no larger than systolic or systolic to be no larger than max.
         */
        public static class SystolicBean {

            @SerializedName("systolic")
            private int systolic;
            @SerializedName("max")
            private int max;
            @SerializedName("min")
            private int min;

            public int getSystolic() {
                return systolic;
            }

            public int getMax() {
                return max;
            }

            public int getMin() {
                return min;
            }

            public void setSystolic(int systolic) {
                this.systolic = systolic;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public void setMin(int min) {
                this.min = min;
            }
        }

        /**
         * Mirrors SystolicBean with the diastolic key; the two are separate classes, so a change
         * to one shape must be repeated in the other.
         */
        public static class DiastolicBean {

            @SerializedName("diastolic")
            private int diastolic;
            @SerializedName("max")
            private int max;
            @SerializedName("min")
            private int min;

            public int getDiastolic() {
                return diastolic;
            }

            public int getMax() {
                return max;
            }

            public int getMin() {
                return min;
            }

            public void setDiastolic(int diastolic) {
                this.diastolic = diastolic;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public void setMin(int min) {
                this.min = min;
            }
        }
    }

    /**
     * Has the same two-string shape as the tip classes in the fatigue replies but is a separate
     * type, so neither can be passed where the other is expected.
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
