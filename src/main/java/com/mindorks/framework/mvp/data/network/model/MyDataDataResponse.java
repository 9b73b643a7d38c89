package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One day of a month of sport data: ok is 1 when the day has a record; time is "month-day".
 */
public class MyDataDataResponse {

    /**
     * An absent "ok" reads as 0, the same as a day without a record.
     */
    @SerializedName("ok")
    private int ok;
    @SerializedName("time")
    private String time;

    public int getOk() {
        return ok;
    }

    public String getTime() {
        return time;
    }
}
