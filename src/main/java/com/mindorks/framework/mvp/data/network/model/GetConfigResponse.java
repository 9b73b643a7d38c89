package com.mindorks.framework.mvp.data.network.model;

import com.google.a.a.c_2;

import java.util.List;

/**
 * A code and message with a content object. The Java field is named mContentBean, but its key is
 * still "content".
 */
public class GetConfigResponse {

    @c_2(a = "code")
    private int code;
    @c_2(a = "message")
    private String message;
    @c_2(a = "content")
    private ContentBean mContentBean;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContentBean() {
        return mContentBean;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContentBean(ContentBean mContentBean) {
        this.mContentBean = mContentBean;
    }

    public static class ContentBean {
        /**
         * The key is camelCase "bleName" while the field uses ble_name. Keep the key unchanged if
         * the field is renamed.
         */
        @c_2(a = "bleName")
        private List<String> ble_name;

        public List<String> getBle_name() {
            return ble_name;
        }

        public void setBle_name(List<String> ble_name) {
            this.ble_name = ble_name;
        }
    }
}
