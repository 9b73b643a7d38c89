/*
 * Parses a reply made of summary values (total, quality, max, min, score, start, end), three
 * objects of the same shape (early, wake, long), a list of readings, a trend list and a tip. Every
 * type here is a plain holder that Gson fills through the @SerializedName keys. The only logic is
 * a truncating getter in DataBean and a toString that joins every top-level field. Values typed as
 * text, such as total, quality, start and end, are passed through without parsing.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SleepResponse {

    @SerializedName(value = "total")
    private String total;
    @SerializedName(value = "quality")
    private String quality;
    /**
     * max, min and score are primitives and read 0 when their keys are missing, which looks the
     * same as a real 0.
     */
    @SerializedName(value = "max")
    private int max;
    @SerializedName(value = "min")
    private int min;
    @SerializedName(value = "score")
    private int score;
    @SerializedName(value = "start")
    private String start;
    @SerializedName(value = "end")
    private String end;
    @SerializedName(value = "early")
    private EarlyBean early;
    @SerializedName(value = "wake")
    private WakeBean wake;
    @SerializedName(value = "long")
    private LongBean longX;
    @SerializedName(value = "data")
    private List<DataBean> data;
    @SerializedName(value = "trend")
    private List<TrendBean> trend;
    @SerializedName(value = "tip")
    private TipBean tip;


    public List<DataBean> getData() {
        return data;
    }

    public EarlyBean getEarly() {
        return early;
    }

    public String getEnd() {
        return end;
    }

    public LongBean getLongX() {
        return longX;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getQuality() {
        return quality;
    }

    public int getScore() {
        return score;
    }

    public String getStart() {
        return start;
    }

    public TipBean getTip() {
        return tip;
    }

    public String getTotal() {
        return total;
    }

    public List<TrendBean> getTrend() {
        return trend;
    }

    public WakeBean getWake() {
        return wake;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setEarly(EarlyBean early) {
        this.early = early;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setLongX(LongBean longX) {
        this.longX = longX;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setTip(TipBean tip) {
        this.tip = tip;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTrend(List<TrendBean> trend) {
        this.trend = trend;
    }

    public void setWake(WakeBean wake) {
        this.wake = wake;
    }

    /**
     * early, wake, longX, tip and the list elements have no toString of their own, so they print
     * in the default ClassName@hash form; only the top-level strings and numbers come out
     * readable.
     */
    @Override
    public String toString() {
        return "SleepResponse{" +
                "total='" + total + '\'' +
                ", quality='" + quality + '\'' +
                ", max=" + max +
                ", min=" + min +
                ", score=" + score +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", early=" + early +
                ", wake=" + wake +
                ", longX=" + longX +
                ", data=" + data +
                ", trend=" + trend +
                ", tip=" + tip +
                '}';
    }

    /**
     * One point of the trend series: an int value paired with a time string, both kept as sent.
     */
    public static class TrendBean {
        @SerializedName(value = "data")
        private int data;
        @SerializedName(value = "time")
        private String time;

        public int getData() {
            return data;
        }

        public String getTime() {
            return time;
        }

        public void setData(int data) {
            this.data = data;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class DataBean {
        @SerializedName(value = "sleep")
        private int sleep;
        @SerializedName(value = "sleepTime")
        private float sleepTime;

        public int getSleep() {
            return sleep;
        }

        // Fractional part is dropped
        public float getSleepTime() {
            // The cast to int and the widening back to float truncate toward zero: a stored 7.8
            // returns 7.0, and -2.5 returns -2.0.
            return (int) sleepTime;
        }

        public void setSleep(int sleep) {
            this.sleep = sleep;
        }

        /**
         * Takes an int, so a value set through here never has a fraction; only Gson, which writes
         * the float field directly, can store one.
         */
        public void setSleepTime(int sleepTime) {
            this.sleepTime = sleepTime;
        }
    }

    /**
     * LongBean, WakeBean and EarlyBean have identical fields, an Integer list and a percen string,
     * but they are separate types, so one cannot be passed where another is expected.
     */
    public static class LongBean {
        @SerializedName(value = "data")
        private List<Integer> data;
        /**
         * The key is spelled percen and must match the JSON exactly; the value stays text.
         */
        @SerializedName(value = "percen")
        private String percen;

        public List<Integer> getData() {
            return data;
        }

        public String getPercen() {
            return percen;
        }

        public void setData(List<Integer> data) {
            this.data = data;
        }

        public void setPercen(String percen) {
            this.percen = percen;
        }
    }

    public static class WakeBean {
        @SerializedName(value = "data")
        private List<Integer> data;
        @SerializedName(value = "percen")
        private String percen;

        public List<Integer> getData() {
            return data;
        }

        public String getPercen() {
            return percen;
        }

        public void setData(List<Integer> data) {
            this.data = data;
        }

        public void setPercen(String percen) {
            this.percen = percen;
        }
    }

    public static class EarlyBean {
        @SerializedName(value = "data")
        private List<Integer> data;
        @SerializedName(value = "percen")
        private String percen;

        public List<Integer> getData() {
            return data;
        }

        public String getPercen() {
            return percen;
        }

        public void setData(List<Integer> data) {
            this.data = data;
        }

        public void setPercen(String percen) {
            this.percen = percen;
        }
    }

    /**
     * Same content/title pair as OxygenResponse.TipBean, but a distinct nested type, so the two
     * are not interchangeable.
     */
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
