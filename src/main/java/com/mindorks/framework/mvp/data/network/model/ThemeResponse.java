/*
 * Parses a reply in the code/message/contentEncrypt envelope whose content is a list of
 * categories, each holding its own list of ThemeBean items. Gson fills every field by its
 * @SerializedName key except isSel, which is transient and stays local. isSel starts false on
 * every parsed item and changes only when code sets it. A caller walks content, then each
 * category's theme list, and can mark items selected in place.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThemeResponse {

    /**
     * A primitive, so it reads 0 when absent, the same as a code of 0 that was actually sent.
     */
    @SerializedName(value = "code")
    private int code;
    /**
     * Kept beside content as a separate string; nothing here relates the two.
     */
    @SerializedName(value = "contentEncrypt")
    private String contentEncrypt;
    @SerializedName(value = "message")
    private String message;
    /**
     * Null when the key is absent; otherwise categories keep the order of the JSON array.
     */
    @SerializedName(value = "content")
    private List<ContentBean> content;

    public int getCode() {
        return code;
    }

    public String getContentEncrypt() {
        return contentEncrypt;
    }

    public String getMessage() {
        return message;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContentEncrypt(String contentEncrypt) {
        this.contentEncrypt = contentEncrypt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * Every category field, including id and sort, is a string, so comparing sort values as
         * text puts "10" before "9" unless they are parsed to numbers first.
         */
        @SerializedName(value = "pid")
        private String pid;
        @SerializedName(value = "level")
        private String level;
        @SerializedName(value = "path")
        private String path;
        @SerializedName(value = "sort")
        private String sort;
        @SerializedName(value = "state")
        private String state;
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "name")
        private String name;
        @SerializedName(value = "updated_at")
        private String updated_at;
        @SerializedName(value = "created_at")
        private String created_at;
        /**
         * This category's nested items; null when the key is missing, so check before iterating.
         */
        @SerializedName(value = "theme")
        private List<ThemeBean> theme;

        public String getPid() {
            return pid;
        }

        public String getLevel() {
            return level;
        }

        public String getPath() {
            return path;
        }

        public String getSort() {
            return sort;
        }

        public String getState() {
            return state;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<ThemeBean> getTheme() {
            return theme;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setTheme(List<ThemeBean> theme) {
            this.theme = theme;
        }

        /**
         * Mixes types: id is a string, while top, bottom, localtion, is_firmware and firmware_code
         * are ints that read 0 when their keys are absent.
         */
        public static class ThemeBean {
            /**
             * Comes back as raw text; no conversion to a color value happens here.
             */
            @SerializedName(value = "color")
            private String color;
            @SerializedName(value = "top")
            private int top;
            @SerializedName(value = "bottom")
            private int bottom;
            @SerializedName(value = "name")
            private String name;
            /**
             * The key is spelled localtion and must match the JSON exactly; the Java field can be
             * renamed freely, but changing the annotation value stops this key from being read.
             */
            @SerializedName(value = "localtion")
            private int localtion;
            @SerializedName(value = "picture")
            private String picture;
            /**
             * Stored as an int, not a boolean, so the raw number is kept as sent.
             */
            @SerializedName(value = "is_firmware")
            private int is_firmware;
            @SerializedName(value = "firmware_code")
            private int firmware_code;
            @SerializedName(value = "id")
            private String id;
            // Local selection state; transient, so it is not (de)serialized
            @SerializedName(value = "isSel")
            public transient boolean isSel;


            public String getColor() {
                return color;
            }

            public int getTop() {
                return top;
            }

            public int getBottom() {
                return bottom;
            }

            public String getName() {
                return name;
            }

            public int getLocaltion() {
                return localtion;
            }

            public String getPicture() {
                return picture;
            }

            public int getIs_firmware() {
                return is_firmware;
            }

            public int getFirmware_code() {
                return firmware_code;
            }

            public String getId() {
                return id;
            }

            /**
             * Reads only the in-memory flag; the field is public, so code can also change it
             * directly without going through setSel.
             */
            public boolean isSel() {
                return isSel;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public void setBottom(int bottom) {
                this.bottom = bottom;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setLocaltion(int localtion) {
                this.localtion = localtion;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setIs_firmware(int is_firmware) {
                this.is_firmware = is_firmware;
            }

            public void setFirmware_code(int firmware_code) {
                this.firmware_code = firmware_code;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Changes only this object; selecting one item does not clear the flag on any other,
             * so keeping a single selection is up to the caller.
             */
            public void setSel(boolean sel) {
                isSel = sel;
            }
        }
    }
}
