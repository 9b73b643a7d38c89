/*
 * Maps one stored blood record through Gson into an id, the reading and its creation time, all
 * kept as strings exactly as sent with no parsing of the reading or the date; absent keys leave
 * null.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class BloodRecordResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("blood")
    private String blood;
    @SerializedName("created_at")
    private String created_at;

    public String getId() {
        return id;
    }

    public String getBlood() {
        return blood;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
