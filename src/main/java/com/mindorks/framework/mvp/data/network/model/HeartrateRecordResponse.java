package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One past heart-rate measurement in the records list, all held as strings.
 */
public class HeartrateRecordResponse {

    /**
     * created_at is kept as the server's text; nothing in this class parses it into a date.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("heartrate")
    private String heartrate;
    @SerializedName("created_at")
    private String created_at;

    public String getId() {
        return id;
    }

    public String getHeartrate() {
        return heartrate;
    }

    public String getCreated_at() {
        return created_at;
    }
}
