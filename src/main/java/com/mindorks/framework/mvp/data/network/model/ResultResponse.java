/*
 * Parses the code/message/contentEncrypt envelope where content is a plain string, and formats
 * itself as one line of text.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ResultResponse {

    @SerializedName(value = "code")
    private int code;
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "contentEncrypt")
    private String contentEncrypt;
    @SerializedName(value = "message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getContentEncrypt() {
        return contentEncrypt;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentEncrypt(String contentEncrypt) {
        this.contentEncrypt = contentEncrypt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The output starts with the label ResultBean, not this class name, and lists code, message,
     * content and contentEncrypt in that order; with code 0 and the rest null it reads
     * ResultBean{code=0, message='null', content='null', contentEncrypt='null'}.
     */
    @Override
    public String toString() {
        return "ResultBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", content='" + content + '\'' +
                ", contentEncrypt='" + contentEncrypt + '\'' +
                '}';
    }
}
