package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the newest app release: its version code and name, the APK's name and download
 * path, and the release notes.
 */
public class AppUpdateResponse {

    @SerializedName(value = "versionCode")
    private int versionCode;
    @SerializedName(value = "version")
    private String version;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "path")
    private String path;
    @SerializedName(value = "remark")
    private String remark;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getRemark() {
        return remark;
    }
}
