/*
 * Parses one record of five float measures (calory, frequency, metre, speed, stride), two time
 * strings and a list of GPS points. Gson fills the fields through the @SerializedName keys. No
 * value is computed, converted or range-checked here, so each number is exactly what the reply
 * contained.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SportDataResponse {

    /**
     * calory and the other float measures read 0.0 when their keys are absent.
     */
    @SerializedName(value = "calory")
    private float calory;
    @SerializedName(value = "frequency")
    private float frequency;
    @SerializedName(value = "metre")
    private float metre;
    @SerializedName(value = "speed")
    private float speed;
    /**
     * Kept as text while the other measures are floats, so any duration arithmetic needs parsing
     * by the caller.
     */
    @SerializedName(value = "spendTime")
    private String spendTime;
    @SerializedName(value = "stride")
    private float stride;
    @SerializedName(value = "time")
    private String time;
    /**
     * Null when the key is missing; otherwise one entry per point, in the order of the JSON array.
     */
    @SerializedName(value = "gps")
    private List<GpsBean> gps;

    public float getCalory() {
        return calory;
    }

    public float getFrequency() {
        return frequency;
    }

    public List<GpsBean> getGps() {
        return gps;
    }

    public float getMetre() {
        return metre;
    }

    public float getSpeed() {
        return speed;
    }

    public String getSpendTime() {
        return spendTime;
    }

    public float getStride() {
        return stride;
    }

    public String getTime() {
        return time;
    }

    public void setCalory(float calory) {
        this.calory = calory;
    }

    public void setFrequency(float frequency) {
        this.frequency = frequency;
    }

    public void setGps(List<GpsBean> gps) {
        this.gps = gps;
    }

    public void setMetre(float metre) {
        this.metre = metre;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSpendTime(String spendTime) {
        this.spendTime = spendTime;
    }

    public void setStride(float stride) {
        this.stride = stride;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * One GPS point with start and end time strings; lat and lng are also strings, not numbers, so
     * they must be parsed, for example with Double.parseDouble, before any numeric use.
     */
    public static class GpsBean {
        @SerializedName(value = "end_at")
        private String end_at;
        @SerializedName(value = "lat")
        private String lat;
        @SerializedName(value = "lng")
        private String lng;
        @SerializedName(value = "start_at")
        private String start_at;

        public String getEnd_at() {
            return end_at;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getStart_at() {
            return start_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }
    }
}
