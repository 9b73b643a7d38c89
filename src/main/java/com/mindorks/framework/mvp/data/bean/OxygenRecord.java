/*
 * Gson-mapped record of one oxygen reading: a density, an id and a created_at value, all kept as
 * strings. The empty constructor gives Gson a default constructor, and Gson fills the fields by
 * their serialized names.
 */
package com.mindorks.framework.mvp.data.bean;

import com.google.gson.annotations.SerializedName;

public class OxygenRecord {

    @SerializedName("density")
    private String density;
    @SerializedName("id")
    private String id;
    @SerializedName("created_at")
    private String created_at;

    public OxygenRecord() {
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDensity() {
        return density;
    }

    public String getId() {
        return id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public void setId(String id) {
        this.id = id;
    }
}
