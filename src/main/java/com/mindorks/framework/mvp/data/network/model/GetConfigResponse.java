/*
 * Maps a config reply through Gson into a code, a message and a content object that holds a list
 * of names read from the bleName key.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetConfigResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * The m prefix exists only in the Java name; the annotation still binds the content key, and
     * the accessors drop the prefix.
     */
    @SerializedName("content")
    private ContentBean mContentBean;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContentBean() {
        return mContentBean;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContentBean(ContentBean mContentBean) {
        this.mContentBean = mContentBean;
    }

    public static class ContentBean {
        /**
         * The key bleName fills the field ble_name; a missing key gives null, not an empty list.
         */
        @SerializedName("bleName")
        private List<String> ble_name;

        public List<String> getBle_name() {
            return ble_name;
        }

        public void setBle_name(List<String> ble_name) {
            this.ble_name = ble_name;
        }
    }
}
