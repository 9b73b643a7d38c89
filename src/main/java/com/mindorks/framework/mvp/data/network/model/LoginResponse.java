package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a login's content: the session token and the account's id, name, email and avatar,
 * the bound band's MAC and model name, and a visitor's code.
 */
public class LoginResponse {

    /**
     * Every field is a string. Any key absent from the reply leaves its field null, mac and
     * devicename included.
     */
    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "username")
    private String username;
    @SerializedName(value = "email")
    private String email;
    @SerializedName(value = "avatar")
    private String avatar;
    @SerializedName(value = "mac")
    private String mac;
    @SerializedName(value = "devicename")
    private String devicename;
    /**
     * The field keeps the underscore so its name matches the "visitor_code" key.
     */
    @SerializedName(value = "visitor_code")
    private String visitor_code;

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMac() {
        return mac;
    }

    public String getDevicename() {
        return devicename;
    }

    public String getVisitor_code() {
        return visitor_code;
    }
}
