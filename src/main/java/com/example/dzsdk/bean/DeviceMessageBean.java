package com.example.dzsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Content of the server's send_message_to_device message: the text to show on the band and what
 * the reply must quote back.
 */
public class DeviceMessageBean {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("id")
        private long id;
        @SerializedName("im")
        private String im;
        @SerializedName("mac")
        private String mac;
        @SerializedName("content")
        private String content;
        @SerializedName("messageType")
        private String messageType;

        public long getId() {
            return id;
        }

        public String getIm() {
            return im;
        }

        public String getMac() {
            return mac;
        }

        public String getContent() {
            return content;
        }

        public String getMessageType() {
            return messageType;
        }
    }
}
