package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the latest app release: its version code and name, the APK's address and file name, and the
 * release notes.
 */
public class AppUpdateResponse {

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

    @SerializedName(value="versionCode")
    private int versionCode;

    @SerializedName(value="version")
    private String version;

    @SerializedName(value="name")
    private String name;

    @SerializedName(value="path")
    private String path;

    @SerializedName(value="remark")
    private String remark;
}
