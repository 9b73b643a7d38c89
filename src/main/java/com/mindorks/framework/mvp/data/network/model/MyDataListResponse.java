/*
 * Gson maps the reply's code, message and content fields, but only content has a getter. The
 * status code and message are therefore parsed yet unreachable from outside this class. Each
 * ContentBean is a read-only record, and content is null when the key is absent.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The whole /user/mydatalist reply: the sport records of one type, one entry each.
 */
public class MyDataListResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("content")
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One record; type is the sport type code, id opens its detail.
     */
    public static class ContentBean {

        /**
         * Every record field is a string, including numeric-looking duration, kcal and speed, so
         * callers parse them and must expect null for any key the server omits.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("time")
        private String time;
        @SerializedName("duration")
        private String duration;
        @SerializedName("kcal")
        private String kcal;
        @SerializedName("speed")
        private String speed;
        @SerializedName("type")
        private String type;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getDuration() {
            return duration;
        }

        public String getKcal() {
            return kcal;
        }

        public String getSpeed() {
            return speed;
        }

        public String getType() {
            return type;
        }
    }
}
