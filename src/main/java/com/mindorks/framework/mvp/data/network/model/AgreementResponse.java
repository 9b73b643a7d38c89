/*
 * Maps a JSON reply through Gson into a numeric code, a message, a contentEncrypt string and a
 * nested object whose only field is a string named content. Reading that text takes
 * getContent().getContent(), and the first call returns null when the reply lacks the key or sends
 * JSON null.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class AgreementResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("content")
    private ContentBean content;
    /**
     * Kept as received; no method here decodes it or turns it into a ContentBean.
     */
    @SerializedName("contentEncrypt")
    private String contentEncrypt;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getContentEncrypt() {
        return contentEncrypt;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setContentEncrypt(String contentEncrypt) {
        this.contentEncrypt = contentEncrypt;
    }

    public static class ContentBean {

        @SerializedName("content")
        private String content;
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
