package com.example.dzsdk.bean;

import com.google.a.a.c_2;

import java.util.List;

public class SportBean {

    /**
     * Identifies the message kind; this class does not check its value.
     */
    @c_2(a = "cmd")
    private String cmd;
    @c_2(a = "content")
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
     * Payload of the message: the device address, a type string and the list of records.
     */
    public static class ContentBean {

        @c_2(a = "mac")
        private String mac;
        @c_2(a = "type")
        private String type;
        /**
         * May be null when the key is absent from the input; callers must check before iterating.
         */
        @c_2(a = "data")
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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One sport record. Every numeric quantity is kept as a String, so parsing and unit
         * handling fall to the caller.
         */
        public static class DataBean {

            /**
             * Start and end times are plain strings; their format is not fixed here.
             */
            @c_2(a = "start_time")
            private String start_time;
            @c_2(a = "end_time")
            private String end_time;
            @c_2(a = "sport_type")
            private String sport_type;
            @c_2(a = "step")
            private String step;
            @c_2(a = "speed")
            private String speed;
            @c_2(a = "calory")
            private String calory;
            /**
             * Distance, named "metre" on the wire.
             */
            @c_2(a = "metre")
            private String metre;
            @c_2(a = "heartrate")
            private String heartrate;
            @c_2(a = "source")
            private String source;
            /**
             * Track points for this record; may be null or empty.
             */
            @c_2(a = "gps")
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
             * One GPS track point with its own start and end time; latitude and longitude are
             * strings and are not parsed here.
             */
            public static class GpsBean {

                @c_2(a = "start_at")
                private String start_at;
                @c_2(a = "end_at")
                private String end_at;
                @c_2(a = "lat")
                private String lat;
                @c_2(a = "lng")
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
