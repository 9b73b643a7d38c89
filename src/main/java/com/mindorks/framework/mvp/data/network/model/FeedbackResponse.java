/*
 * Maps a feedback listing through Gson into a code and a message with a content list; each entry
 * holds contact, content, created_at, reply, reply_time and type, all as strings. The class has no
 * contentEncrypt field, so Gson ignores that key if a reply carries it.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("content")
    private List<ContentBean> content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Nothing checks reply against reply_time, so either may be null while the other is set, and
     * callers must test each one before showing it.
     */
    public static class ContentBean {

        @SerializedName("contact")
        private String contact;
        @SerializedName("content")
        private String content;
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("reply")
        private String reply;
        @SerializedName("reply_time")
        private String reply_time;
        /**
         * The type is kept as a string and mapped to no fixed set of values, so any text the
         * server sends is accepted.
         */
        @SerializedName("type")
        private String type;

        public String getContact() {
            return contact;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getReply() {
            return reply;
        }

        public String getReply_time() {
            return reply_time;
        }

        public String getType() {
            return type;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
