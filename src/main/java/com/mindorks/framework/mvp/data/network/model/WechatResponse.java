/*
 * Holds the three strings Gson reads from a JSON object into its annotated private fields, exposed
 * through plain accessors that neither convert nor check them.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class WechatResponse {

    public String getWechat_device_id() {
        return wechat_device_id;
    }

    public void setWechat_device_id(String wechat_device_id) {
        this.wechat_device_id = wechat_device_id;
    }

    public String getWechat_device_ticket() {
        return wechat_device_ticket;
    }

    public void setWechat_device_ticket(String wechat_device_ticket) {
        this.wechat_device_ticket = wechat_device_ticket;
    }

    public String getWechat_device_qrcode() {
        return wechat_device_qrcode;
    }

    public void setWechat_device_qrcode(String wechat_device_qrcode) {
        this.wechat_device_qrcode = wechat_device_qrcode;
    }

    /**
     * A key missing from the JSON leaves its field null, which the getter returns as is.
     */
    @SerializedName(value="wechat_device_id")
    private String wechat_device_id;

    @SerializedName(value="wechat_device_ticket")
    private String wechat_device_ticket;

    @SerializedName(value="wechat_device_qrcode")
    private String wechat_device_qrcode;
}
