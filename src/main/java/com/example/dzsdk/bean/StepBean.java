/*
 * Gson-mapped model of a JSON message with the same envelope as SportBean: cmd plus a content
 * object holding mac, type and a data array. Its records carry only step, calory, metre,
 * created_date and an optional gps array. The nested types are separate classes from SportBean's,
 * so a StepBean.ContentBean.DataBean.GpsBean cannot be passed where SportBean's GpsBean is
 * expected, even though the fields match. All values are Strings bound by @SerializedName keys,
 * and absent keys leave their fields null.
 */
package com.example.dzsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StepBean {

    @SerializedName("cmd")
    private String cmd;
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
     * Static nested class, so Gson can build it without a StepBean instance; a missing content key
     * leaves getContent returning null.
     */
    public static class ContentBean {

        @SerializedName("mac")
        private String mac;
        @SerializedName("type")
        private String type;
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
         * Hands back the stored list reference, so edits made by the caller change this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Per-record values. created_date is the only time field, with no start or end time, and
         * step, calory and metre stay as text that callers must parse.
         */
        public static class DataBean {

            @SerializedName("step")
            private String step;
            @SerializedName("calory")
            private String calory;
            @SerializedName("metre")
            private String metre;
            @SerializedName("created_date")
            private String created_date;
            @SerializedName("gps")
            private List<GpsBean> gps;

            public String getStep() {
                return step;
            }

            public void setStep(String step) {
                this.step = step;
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

            public String getCreated_date() {
                return created_date;
            }

            public void setCreated_date(String created_date) {
                this.created_date = created_date;
            }

            public List<GpsBean> getGps() {
                return gps;
            }

            public void setGps(List<GpsBean> gps) {
                this.gps = gps;
            }

            /**
             * Same four string fields as SportBean's point type; start_at, end_at, lat and lng are
             * kept unparsed.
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
