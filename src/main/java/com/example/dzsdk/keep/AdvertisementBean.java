/*
 * Holds one advertisement message: a type string and a nested DataBean payload. Gson maps both to
 * and from JSON through the SerializedName keys. The class is Serializable, so
 * DzBroadcast.setAdvertisement can put a whole bean into an Intent extra and a receiver can read
 * it back as one object.
 */
package com.example.dzsdk.keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdvertisementBean implements Serializable {

    @SerializedName(value = "type")
    private String type;

    /**
     * Starts as an empty DataBean rather than null, so getData() returns an object even if no data
     * was ever set; setData can still replace it with null.
     */
    @SerializedName(value = "data")
    private DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Three of the four payload fields start with non-null defaults, and only advertisement_type
     * starts null. When Gson builds a DataBean through its implicit no-argument constructor, any
     * key missing from the JSON keeps its default.
     */
    public static class DataBean implements Serializable {
        @SerializedName(value = "advertisement_type")
        private String advertisement_type;//广告类型
        @SerializedName(value = "jump_url")
        private String jump_url = "http://ads.example";//跳转URL
        @SerializedName(value = "source_url")
        private String source_url= "http://seopic.699pic.com/photo/50035/0520.jpg_wh1200.jpg";//图片或视频链接
        @SerializedName(value = "message")
        private String message = "一个好叼的网站";//图片文字说明


        public String getAdvertisement_type() {
            return advertisement_type;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getMessage() {
            return message;
        }

        public String getSource_url() {
            return source_url;
        }

        public void setAdvertisement_type(String advertisement_type) {
            this.advertisement_type = advertisement_type;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSource_url(String source_url) {
            this.source_url = source_url;
        }
    }
}
