/*
 * Gson-mapped record of a mode, number, time and id, all strings. It is built in one step through
 * the four-argument constructor and changed later through its setters.
 */
package com.mindorks.framework.mvp.data.bean;

import com.google.gson.annotations.SerializedName;

public class Record {
    @SerializedName("mode")
    private String mode;
    @SerializedName("number")
    private String number;
    @SerializedName("time")
    private String time;
    @SerializedName("id")
    private String id;

    /**
     * Arguments are stored in the order mode, number, time, id. Because all four are strings,
     * passing them in another order compiles and silently swaps fields.
     */
    public Record(String mode, String number, String time, String id) {
        this.mode = mode;
        this.number = number;
        this.time = time;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getNumber() {
        return number;
    }

    public String getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
