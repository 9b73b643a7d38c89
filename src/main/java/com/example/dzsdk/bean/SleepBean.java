package com.example.dzsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sleep upload: cmd "upload", type "sleep".
 */
public class SleepBean {

    @SerializedName("cmd")
    private String cmd;
    @SerializedName("content")
    private ContentBean content;

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        @SerializedName("mac")
        private String mac;
        @SerializedName("type")
        private String type;
        @SerializedName("data")
        private List<DataBean> data;

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One night: its start in seconds, total minutes and the 15-minute slots.
         */
        public static class DataBean {

            @SerializedName("created_date")
            private String created_date;
            @SerializedName("sleep_time")
            private String sleep_time;
            @SerializedName("sleep_data")
            private List<SleepDataBean> sleep_data;

            public void setCreated_date(String created_date) {
                this.created_date = created_date;
            }

            public void setSleep_time(String sleep_time) {
                this.sleep_time = sleep_time;
            }

            public void setSleep_data(List<SleepDataBean> sleep_data) {
                this.sleep_data = sleep_data;
            }

            /**
             * One slot: start and end in seconds, minutes slept and the sleep level.
             */
            public static class SleepDataBean {

                @SerializedName("start_at")
                private String start_at;
                @SerializedName("over_at")
                private String over_at;
                @SerializedName("sleep_time")
                private String sleep_time;
                @SerializedName("sleep")
                private String sleep;

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public void setOver_at(String over_at) {
                    this.over_at = over_at;
                }

                public void setSleep_time(String sleep_time) {
                    this.sleep_time = sleep_time;
                }

                public void setSleep(String sleep) {
                    this.sleep = sleep;
                }
            }
        }
    }
}
