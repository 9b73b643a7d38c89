/*
 * Maps a reply through Gson into a list of id and name pairs, next to a code, a message and a
 * contentEncrypt string. The list is null, not empty, when the key is absent, so loops over
 * getContent need a null check first.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassifyResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("contentEncrypt")
    private String contentEncrypt;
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

    public String getContentEncrypt() {
        return contentEncrypt;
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
    public void setContentEncrypt(String contentEncrypt) {
        this.contentEncrypt = contentEncrypt;
    }

    /**
     * Both id and name stay strings even if the server sends numbers, because Gson writes a JSON
     * number into a String field as its text.
     */
    public static class ContentBean {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
