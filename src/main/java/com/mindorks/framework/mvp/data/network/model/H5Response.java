/*
 * Maps a reply through Gson into a list of entries next to a code, a message and a contentEncrypt
 * string; each entry has a name, an image, an id, a url and an int lock. Entries also carry resId,
 * which parsing leaves at 0 and which only setResId fills. Both toString methods are there for
 * logging, and the outer one prints the list through each entry's toString.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class H5Response {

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

    public String getContentEncrypt() {
        return contentEncrypt;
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

    public void setContentEncrypt(String contentEncrypt) {
        this.contentEncrypt = contentEncrypt;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "H5Response{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", contentEncrypt='" + contentEncrypt + '\'' +
                ", content=" + content +
                '}';
    }

    public static class ContentBean {

        @SerializedName("name")
        private String name;
        @SerializedName("image")
        private String image;
        @SerializedName("id")
        private String id;
        /**
         * Because lock is an int, a missing value reads as 0 and a non-numeric value fails the
         * whole parse; the class gives no number a meaning.
         */
        @SerializedName("lock")
        private int lock;
        @SerializedName("url")
        private String url;

        //非数据
        @SerializedName("resId")
        private transient int resId;
        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }

        public int getLock() {
            return lock;
        }

        public String getUrl() {
            return url;
        }

        /**
         * The transient modifier stops Gson from reading or writing resId despite its annotation,
         * so this returns 0 after parsing until setResId is called, and serialising an entry
         * leaves it out.
         */
        public int getResId() {
            return resId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLock(int lock) {
            this.lock = lock;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }



        @Override
        public String toString() {
            // Includes resId even though Gson skips it, so the log shows the locally set value
            // next to the parsed fields.
            return "ContentBean{" +
                    "name='" + name + '\'' +
                    ", image='" + image + '\'' +
                    ", id='" + id + '\'' +
                    ", lock=" + lock +
                    ", url='" + url + '\'' +
                    ", resId=" + resId +
                    '}';
        }
    }
}
