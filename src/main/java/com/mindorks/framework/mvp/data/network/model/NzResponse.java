package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The alarm list: a code and message with one entry per alarm.
 */
public class NzResponse {

    @SerializedName(value = "code")
    private int code;
    @SerializedName(value = "message")
    private String message;
    /**
     * This is null when "content" is absent, so an empty alarm list and a missing one differ.
     */
    @SerializedName(value = "content")
    private List<ContentBean> content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One alarm: state "1" is on, type code "0" rings once and "1" every day, time is "HH:mm" and
     * tips tells how long until it rings.
     */
    public static class ContentBean {
        @SerializedName(value = "id")
        private String id;
        /**
         * state and typeCode are string codes, so they must be compared as text, e.g. equals("1"),
         * not as numbers.
         */
        @SerializedName(value = "state")
        private String state;
        @SerializedName(value = "typeCode")
        private String typeCode;
        @SerializedName(value = "time")
        private String time;
        /**
         * tips is server text taken as given; nothing here computes it from time.
         */
        @SerializedName(value = "tips")
        private String tips;

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTime() {
            return time;
        }

        public String getTips() {
            return tips;
        }
    }
}
