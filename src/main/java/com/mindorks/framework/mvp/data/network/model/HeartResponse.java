package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day of heart rate: the latest reading, a tip and the points of the chart.
 */
public class HeartResponse {

    @SerializedName("heartrate")
    private HeartrateBean heartrate;
    @SerializedName("tip")
    private TipBean tip;
    @SerializedName("data")
    private List<DataBean> data;

    public HeartrateBean getHeartrate() {
        return heartrate;
    }

    public TipBean getTip() {
        return tip;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class HeartrateBean {
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("heartrate")
        private int heartrate;

        public String getCreated_at() {
            return created_at;
        }

        public int getHeartrate() {
            return heartrate;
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
    }

    public static class DataBean {
        @SerializedName("heartrate")
        private int heartrate;
        @SerializedName("time")
        private String time;

        public int getHeartrate() {
            return heartrate;
        }

        public String getTime() {
            return time;
        }
    }
}
