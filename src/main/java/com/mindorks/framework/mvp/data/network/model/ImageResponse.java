package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an uploaded image: the name the server stored it under.
 */
public class ImageResponse {

    public String getImage() {
        return image;
    }

    /**
     * When the reply has no "image" key, this stays null and getImage returns null.
     */
    @SerializedName(value="image")
    private String image;
}
