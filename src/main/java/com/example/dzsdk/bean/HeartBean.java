package com.example.dzsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Heart rate upload: cmd "upload", type "heartrate".
 */
public class HeartBean {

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
         * One reading and its time in seconds.
         */
        public static class DataBean {

            @SerializedName("heartrate")
            private String heartrate;
            @SerializedName("created_date")
            private String created_date;

            public void setHeartrate(String heartrate) {
                this.heartrate = heartrate;
            }

            public void setCreated_date(String created_date) {
                this.created_date = created_date;
            }
        }
    }
}
