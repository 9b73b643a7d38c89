package com.example.dzsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * upload_log message: an app error report.
 */
public class LogBean {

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

        @SerializedName("uid")
        private String uid;
        @SerializedName("appcode")
        private String appcode;
        @SerializedName("app_type")
        private String app_type;
        @SerializedName("app_version")
        private String app_version;
        @SerializedName("mac")
        private String mac;
        @SerializedName("error_code")
        private String error_code;
        @SerializedName("error_message")
        private String error_message;
        @SerializedName("created_at")
        private String created_at;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setAppcode(String appcode) {
            this.appcode = appcode;
        }

        public void setApp_type(String app_type) {
            this.app_type = app_type;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setError_code(String error_code) {
            this.error_code = error_code;
        }

        public void setError_message(String error_message) {
            this.error_message = error_message;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
