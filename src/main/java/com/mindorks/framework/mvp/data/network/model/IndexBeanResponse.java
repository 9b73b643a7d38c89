/*
 * Gson fills this read-only model by reflection, since no field has a setter. It maps the keys
 * step, blood, fatigue, heartrate, oxygen and sleep onto one nested bean each, and every getter
 * returns the stored reference. A nested object the JSON omits leaves its getter returning null.
 * An int missing inside a present bean reads as 0, so callers must null-check the bean first and
 * cannot tell an absent number from a real zero.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Today's home-screen index: the latest step, blood pressure, fatigue, heart rate, SpO2 and sleep
 * figures. A part the server leaves out stays null.
 */
public class IndexBeanResponse {

    /**
     * Each of the six fields is filled independently, so any subset of them may be null in the
     * same response.
     */
    @SerializedName("step")
    private StepBean step;
    @SerializedName("blood")
    private BloodBean blood;
    @SerializedName("fatigue")
    private FatigueBean fatigue;
    @SerializedName("heartrate")
    private HeartrateBean heartrate;
    @SerializedName("oxygen")
    private OxygenBean oxygen;
    @SerializedName("sleep")
    private SleepBean sleep;

    public StepBean getStep() {
        return step;
    }

    public BloodBean getBlood() {
        return blood;
    }

    public FatigueBean getFatigue() {
        return fatigue;
    }

    public HeartrateBean getHeartrate() {
        return heartrate;
    }

    public OxygenBean getOxygen() {
        return oxygen;
    }

    public SleepBean getSleep() {
        return sleep;
    }

    /**
     * All strings: count and sports_plan are parsed by the callers.
     */
    public static class StepBean {
        /**
         * Although count and sports_plan hold numbers, they stay strings here; a non-numeric or
         * absent value only shows up when a caller parses it.
         */
        @SerializedName("count")
        private String count;
        @SerializedName("time")
        private String time;
        @SerializedName("sports_plan")
        private String sports_plan;
        /**
         * "continue" is a Java keyword, hence the field name.
         */
        @SerializedName("continue")
        private String continue_;

        public String getCount() {
            return count;
        }

        public String getTime() {
            return time;
        }

        public String getSports_plan() {
            return sports_plan;
        }

        public String getContinue_() {
            return continue_;
        }
    }

    public static class BloodBean {
        /**
         * The timestamp is kept as the raw string, with no date parsing or format check in this
         * class.
         */
        @SerializedName("created_at")
        private String created_at;
        /**
         * Each of systolic and diastolic arrives as a nested object wrapping one int, so the JSON
         * shape is "systolic": {"systolic": 120}. Reading it takes
         * getBlood().getSystolic().getSystolic(), and every step can be null except the final int.
         */
        @SerializedName("systolic")
        private SystolicBean systolic;
        @SerializedName("diastolic")
        private DiastolicBean diastolic;

        public String getCreated_at() {
            return created_at;
        }

        public SystolicBean getSystolic() {
            return systolic;
        }

        public DiastolicBean getDiastolic() {
            return diastolic;
        }

        /**
         * Holds a single int field, so an inner object missing the "systolic" key yields 0 rather
         * than null.
         */
        public static class SystolicBean {
            @SerializedName("systolic")
            private int systolic;

            public int getSystolic() {
                return systolic;
            }
        }

        public static class DiastolicBean {
            @SerializedName("diastolic")
            private int diastolic;

            public int getDiastolic() {
                return diastolic;
            }
        }
    }

    public static class FatigueBean {
        @SerializedName("created_at")
        private String created_at;
        /**
         * score is a string, unlike min, max and fatigue, which are ints and fall back to 0 when
         * absent.
         */
        @SerializedName("score")
        private String score;
        @SerializedName("min")
        private int min;
        @SerializedName("max")
        private int max;
        @SerializedName("fatigue")
        private int fatigue;

        public String getCreated_at() {
            return created_at;
        }

        public String getScore() {
            return score;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public int getFatigue() {
            return fatigue;
        }
    }

    public static class HeartrateBean {
        @SerializedName("created_at")
        private String created_at;
        /**
         * Here heartrate is an int, whereas HeartrateRecordResponse holds the same key as a
         * string, so values from the two models need converting before comparison.
         */
        @SerializedName("heartrate")
        private int heartrate;

        public String getCreated_at() {
            return created_at;
        }

        public int getHeartrate() {
            return heartrate;
        }
    }

    public static class OxygenBean {
        @SerializedName("created_at")
        private String created_at;
        /**
         * density, min and max are plain ints, so a reading the server omits cannot be told apart
         * from a stored 0.
         */
        @SerializedName("density")
        private int density;
        @SerializedName("min")
        private int min;
        @SerializedName("max")
        private int max;

        public String getCreated_at() {
            return created_at;
        }

        public int getDensity() {
            return density;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }

    public static class SleepBean {
        /**
         * total, minute, quality and start are all left as strings; any arithmetic on them needs
         * parsing by the caller.
         */
        @SerializedName("total")
        private String total;
        @SerializedName("minute")
        private String minute;
        @SerializedName("quality")
        private String quality;
        @SerializedName("start")
        private String start;
        /**
         * The list is null when "data" is absent and empty when the server sends [], so callers
         * should handle both before iterating.
         */
        @SerializedName("data")
        private List<DataBean> data;

        public String getTotal() {
            return total;
        }

        public String getMinute() {
            return minute;
        }

        public String getQuality() {
            return quality;
        }

        public String getStart() {
            return start;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One stretch of the night: its sleep code (up to 5 deep, up to 14 light, above awake) and
         * its length.
         */
        public static class DataBean {
            @SerializedName("sleep")
            private int sleep;
            /**
             * sleepTime is a float, so a fractional JSON value such as 1.5 keeps its fraction; the
             * unit is not fixed by this class.
             */
            @SerializedName("sleepTime")
            private float sleepTime;

            public int getSleep() {
                return sleep;
            }

            public float getSleepTime() {
                return sleepTime;
            }
        }
    }
}
