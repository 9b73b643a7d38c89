/*
 * Holds seven string values (oxygen, blood_s, blood_d, heart, middle, left, type) that Gson can
 * fill from keys or that code can build by hand. Every field is text, so any reading needs parsing
 * before it is compared or computed with.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ThreeResponse {

    @SerializedName(value = "oxygen")
    private String oxygen;
    @SerializedName(value = "blood_s")
    private String blood_s;
    @SerializedName(value = "blood_d")
    private String blood_d;
    @SerializedName(value = "heart")
    private String heart;
    @SerializedName(value = "middle")
    private String middle;
    @SerializedName(value = "left")
    private String left;
    @SerializedName(value = "type")
    private String type;

    /**
     * Sets only left and type; oxygen, blood_s, blood_d, heart and middle stay null until their
     * setters run, so after new ThreeResponse("x", "y") getHeart() returns null.
     */
    public ThreeResponse(String left, String type) {
        this.left = left;
        this.type = type;
    }

    public String getBlood_d() {
        return blood_d;
    }

    public String getBlood_s() {
        return blood_s;
    }

    public String getHeart() {
        return heart;
    }

    public String getLeft() {
        return left;
    }

    public String getMiddle() {
        return middle;
    }

    public String getOxygen() {
        return oxygen;
    }

    public String getType() {
        return type;
    }

    public void setBlood_d(String blood_d) {
        this.blood_d = blood_d;
    }

    public void setBlood_s(String blood_s) {
        this.blood_s = blood_s;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public void setOxygen(String oxygen) {
        this.oxygen = oxygen;
    }

    public void setType(String type) {
        this.type = type;
    }

}
