/*
 * Carries one parsed reply of four values: image, name and url as strings and skip_time as an int,
 * with plain accessors and no other logic. Because skip_time is a primitive, it reads 0 whenever
 * the key is absent.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class PowerOnResponse {

    @SerializedName(value = "image")
    private String image;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "skip_time")
    private int skip_time;
    @SerializedName(value = "url")
    private String url;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getSkip_time() {
        return skip_time;
    }

    public String getUrl() {
        return url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSkip_time(int skip_time) {
        this.skip_time = skip_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
