package com.example.dzsdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Blood pressure upload: cmd "upload", type "blood".
 */
public class BloodBean {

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
         * One reading: systolic and diastolic ("density") pressure, and its time in seconds.
         */
        public static class DataBean {

            @SerializedName("systolic")
            private String systolic;
            @SerializedName("density")
            private String density;
            @SerializedName("created_date")
            private String created_date;

            public void setSystolic(String systolic) {
                this.systolic = systolic;
            }

            public void setDensity(String density) {
                this.density = density;
            }

            public void setCreated_date(String created_date) {
                this.created_date = created_date;
            }
        }
    }
}
