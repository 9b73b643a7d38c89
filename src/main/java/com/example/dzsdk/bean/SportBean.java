/*
 * Gson-mapped model of a JSON message whose top level holds a cmd string and a content object.
 * Content carries a mac, a type and a data array of sport records, and each record may hold a gps
 * array of points. Gson fills each private field from the key named in its @SerializedName, so
 * renaming a Java field keeps the JSON key unless the annotation changes too. Every scalar is a
 * String, so numbers and times arrive as text that callers must parse, and keys missing from the
 * JSON leave their fields null.
 */
package com.example.dzsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SportBean {

    /**
     * Top-level key naming the message; it is a plain String with no checks, so any value is
     * accepted, and it is null when the key is absent.
     */
    @SerializedName("cmd")
    private String cmd;
    /**
     * Payload object; it stays null if the JSON has no content key, so callers of getContent must
     * check for null before reading mac, type or data.
     */
    @SerializedName("content")
    private ContentBean content;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static, so Gson can construct it without an enclosing SportBean instance; the same holds for
     * DataBean and GpsBean below.
     */
    public static class ContentBean {

        @SerializedName("mac")
        private String mac;
        @SerializedName("type")
        private String type;
        /**
         * Sport records in JSON order; an empty array gives an empty list and a missing key gives
         * null.
         */
        @SerializedName("data")
        private List<DataBean> data;

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * start_time and end_time keep the raw JSON text; nothing here checks their format or
             * that the start comes before the end.
             */
            @SerializedName("start_time")
            private String start_time;
            @SerializedName("end_time")
            private String end_time;
            @SerializedName("sport_type")
            private String sport_type;
            /**
             * step, speed, calory, metre and heartrate are all carried as strings, so callers must
             * parse them and handle null or non-numeric text.
             */
            @SerializedName("step")
            private String step;
            @SerializedName("speed")
            private String speed;
            @SerializedName("calory")
            private String calory;
            @SerializedName("metre")
            private String metre;
            @SerializedName("heartrate")
            private String heartrate;
            @SerializedName("source")
            private String source;
            /**
             * Optional track for this record, with one GpsBean per point; it is null when the
             * record has no gps key.
             */
            @SerializedName("gps")
            private List<GpsBean> gps;

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getSport_type() {
                return sport_type;
            }

            public void setSport_type(String sport_type) {
                this.sport_type = sport_type;
            }

            public String getStep() {
                return step;
            }

            public void setStep(String step) {
                this.step = step;
            }

            public String getSpeed() {
                return speed;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
            }

            public String getCalory() {
                return calory;
            }

            public void setCalory(String calory) {
                this.calory = calory;
            }

            public String getMetre() {
                return metre;
            }

            public void setMetre(String metre) {
                this.metre = metre;
            }

            public String getHeartrate() {
                return heartrate;
            }

            public void setHeartrate(String heartrate) {
                this.heartrate = heartrate;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public List<GpsBean> getGps() {
                return gps;
            }

            public void setGps(List<GpsBean> gps) {
                this.gps = gps;
            }

            /**
             * One track point with its own start_at and end_at; lat and lng stay strings, so
             * coordinates keep the exact text sent and must be parsed before any arithmetic.
             */
            public static class GpsBean {

                @SerializedName("start_at")
                private String start_at;
                @SerializedName("end_at")
                private String end_at;
                @SerializedName("lat")
                private String lat;
                @SerializedName("lng")
                private String lng;

                public String getStart_at() {
                    return start_at;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public String getEnd_at() {
                    return end_at;
                }

                public void setEnd_at(String end_at) {
                    this.end_at = end_at;
                }

                public String getLat() {
                    return lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public String getLng() {
                    return lng;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }
            }
        }
    }
}
