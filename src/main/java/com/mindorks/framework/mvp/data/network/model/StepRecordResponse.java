/*
 * Parses a two-field reply: an int ok, which reads 0 when its key is absent, and a time string;
 * StepResponse.SportsBean has the same shape.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class StepRecordResponse {

    @SerializedName(value = "ok")
    private int ok;
    @SerializedName(value = "time")
    private String time;

    public int getOk() {
        return ok;
    }

    public String getTime() {
        return time;
    }

    public void setOk(int ok) {
        this.ok = ok;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
