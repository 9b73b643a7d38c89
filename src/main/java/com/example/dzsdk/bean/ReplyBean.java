package com.example.dzsdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to send_message_to_device: whether the band got the message.
 */
public class ReplyBean {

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

        @SerializedName("id")
        private long id;
        @SerializedName("im")
        private String im;
        @SerializedName("mac")
        private String mac;
        @SerializedName("message")
        private String message;
        @SerializedName("messageType")
        private String messageType;
        @SerializedName("sendState")
        private String sendState;

        public void setId(long id) {
            this.id = id;
        }

        public void setIm(String im) {
            this.im = im;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public void setSendState(String sendState) {
            this.sendState = sendState;
        }
    }
}
