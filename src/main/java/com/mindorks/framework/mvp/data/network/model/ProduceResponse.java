/*
 * Parses a reply wrapped in a code/message/contentEncrypt envelope whose content is an object of
 * three lists: agents, batches and device categories. ResultResponse and ThemeResponse use the
 * same envelope keys but type content as a string and as a list, so each reply shape needs its own
 * class. Each list item overrides toString to return one text field, so an item turned into text
 * shows that field instead of the default object form.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProduceResponse {

    /**
     * A primitive, so it stays 0 when the code key is missing, which a caller cannot tell apart
     * from a code of 0 that was actually sent.
     */
    @SerializedName(value = "code")
    private int code;
    @SerializedName(value = "content")
    private ContentBean content;
    /**
     * Kept next to content as an unparsed string; nothing in this class reads one to produce the
     * other.
     */
    @SerializedName(value = "contentEncrypt")
    private String contentEncrypt;
    @SerializedName(value = "message")
    private String message;

    public int getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getContentEncrypt() {
        return contentEncrypt;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setContentEncrypt(String contentEncrypt) {
        this.contentEncrypt = contentEncrypt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class ContentBean {
        @SerializedName(value = "agentList")
        private List<AgentListBean> agentList;
        @SerializedName(value = "batchList")
        private List<BatchListBean> batchList;
        @SerializedName(value = "deviceCat")
        private List<DeviceCatBean> deviceCat;

        public List<AgentListBean> getAgentList() {
            return agentList;
        }

        public List<BatchListBean> getBatchList() {
            return batchList;
        }

        public List<DeviceCatBean> getDeviceCat() {
            return deviceCat;
        }

        public void setAgentList(List<AgentListBean> agentList) {
            this.agentList = agentList;
        }

        public void setBatchList(List<BatchListBean> batchList) {
            this.batchList = batchList;
        }

        public void setDeviceCat(List<DeviceCatBean> deviceCat) {
            this.deviceCat = deviceCat;
        }

        public static class BatchListBean {
            /**
             * getName and setName read and write this batch field, and there is no separate name
             * field, so a name key inside a batch item has no field to fill.
             */
            @SerializedName(value = "batch")
            private String batch;
            @SerializedName(value = "id")
            private int id;

            public int getId() {
                return id;
            }

            // The batch value doubles as the display name
            public String getName() {
                return batch;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String batch) {
                this.batch = batch;
            }

            /**
             * Returns the field itself, so a batch item without a batch key gives null here
             * instead of a string.
             */
            @Override
            public String toString() {
                return batch;
            }
        }

        public static class DeviceCatBean {
            @SerializedName(value = "id")
            private int id;
            @SerializedName(value = "name")
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns only name, the same one-field text form the other two list items use.
             */
            @Override
            public String toString() {
                return name;
            }
        }

        public static class AgentListBean {
            @SerializedName(value = "id")
            private int id;
            @SerializedName(value = "type")
            private String type;
            @SerializedName(value = "username")
            private String username;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getUsername() {
                return username;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * Only username appears in the text form; id and type are left out, so two agents with
             * the same username print the same.
             */
            @Override
            public String toString() {
                return username;
            }
        }
    }
}
