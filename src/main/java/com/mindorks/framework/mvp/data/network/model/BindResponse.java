/*
 * Maps a bind reply through Gson into a status code and message, a contentEncrypt string, and a
 * ContentBean. The ContentBean holds the screen size, an image string, a device name and a long
 * run of Lock flags read from capitalised keys. Every field is a plain value with a getter and a
 * setter, and none of them checks its input. The two toString methods print the whole tree for
 * logs, with the outer one calling the inner one for content.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class BindResponse {

    /**
     * This is a primitive int, so a reply without a code key leaves it at 0, which reads the same
     * as a code of 0 that was sent.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("content")
    private ContentBean content;
    /**
     * Stored exactly as received; nothing here decodes it or ties it to content, so both may be
     * set, or either, or neither.
     */
    @SerializedName("contentEncrypt")
    private String  contentEncrypt;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public  String getContentEncrypt() {
        return contentEncrypt;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setContentEncrypt(String contentEncrypt) {
        this.contentEncrypt = contentEncrypt;
    }

    @Override
    public String toString() {
        // The printed label is ResultBean rather than the class name, so log searches for this
        // object must use that text; content is expanded through ContentBean.toString and shows as
        // null when absent.
        return "ResultBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", content='" + content + '\'' +
                ", contentEncrypt='" + contentEncrypt + '\'' +
                '}';
    }

    /**
     * Gson builds this object only when the reply carries a content object; otherwise getContent
     * returns null, and callers must check for that before reading any flag.
     */
    public static class ContentBean {

        /**
         * The annotation pins the key, so renaming the Java field does not change which JSON key
         * fills it; width and height stay 0 when their keys are absent.
         */
        @SerializedName("screen_width")
        private int screen_width;
        @SerializedName("screen_height")
        private int screen_height;
        /**
         * Held exactly as received; this class neither loads nor checks the value.
         */
        @SerializedName("image")
        private String image;
        @SerializedName("devicename")
        private String devicename;
        /**
         * The Lock keys start with a capital letter and the fields do not; Gson matches names with
         * case, so without these annotations every flag would stay 0.
         */
        @SerializedName("LockSleep")
        private int lockSleep;
        @SerializedName("LockStep")
        private int lockStep;
        @SerializedName("LockHeartrate")
        private int lockHeartrate;
        @SerializedName("LockFatigue")
        private int lockFatigue;
        @SerializedName("LockOxygen")
        private int lockOxygen;
        @SerializedName("LockBlood")
        private int lockBlood;
        @SerializedName("LockDial")
        private int lockDial;
        /**
         * Each flag is an int copied as sent; this class gives no value a meaning and sets no
         * range, so callers decide what each number stands for.
         */
        @SerializedName("LockUpdate")
        private int lockUpdate;
        @SerializedName("LockPhoto")
        private int lockPhoto;
        @SerializedName("LockThird")
        private int lockThird;
        @SerializedName("LockCall")
        private int lockCall;
        @SerializedName("LockMessage")
        private int lockMessage;
        @SerializedName("LockClock")
        private int lockClock;
        /**
         * Adding a flag takes a field with its key, a getter and a setter, plus a line in
         * toString; without that line the new flag is parsed but missing from logs.
         */
        @SerializedName("LockSit")
        private int lockSit;
        @SerializedName("LockApp")
        private int lockApp;
        @SerializedName("LockTrouble")
        private int lockTrouble;
        @SerializedName("LockSearch")
        private int lockSearch;
        @SerializedName("LockFormat")
        private int lockFormat;
        @SerializedName("LockScreen")
        private int lockScreen;
        @SerializedName("LockWalk")
        private int lockWalk;
        @SerializedName("LockRun")
        private int lockRun;
        /**
         * A non-numeric value under any of these keys makes Gson throw while parsing the whole
         * reply, not only this field.
         */
        @SerializedName("LockDriver")
        private int lockDriver;

        /**
         * Getters return the stored primitives directly, with no lazy work or derivation, so the
         * order in which callers read them does not matter.
         */
        public int getScreen_width() {
            return screen_width;
        }

        public int getScreen_height() {
            return screen_height;
        }

        public String getImage() {
            return image;
        }

        /**
         * Returns null when the reply lacked devicename, so callers that show it need their own
         * fallback.
         */
        public String getDevicename() {
            return devicename;
        }

        public int getLockSleep() {
            return lockSleep;
        }

        public int getLockStep() {
            return lockStep;
        }

        public int getLockHeartrate() {
            return lockHeartrate;
        }

        public int getLockFatigue() {
            return lockFatigue;
        }

        public int getLockOxygen() {
            return lockOxygen;
        }

        public int getLockBlood() {
            return lockBlood;
        }

        public int getLockDial() {
            return lockDial;
        }

        public int getLockUpdate() {
            return lockUpdate;
        }

        public int getLockPhoto() {
            return lockPhoto;
        }

        public int getLockThird() {
            return lockThird;
        }

        public int getLockCall() {
            return lockCall;
        }

        public int getLockMessage() {
            return lockMessage;
        }

        public int getLockClock() {
            return lockClock;
        }

        public int getLockSit() {
            return lockSit;
        }

        public int getLockApp() {
            return lockApp;
        }

        public int getLockTrouble() {
            return lockTrouble;
        }

        public int getLockSearch() {
            return lockSearch;
        }

        public int getLockFormat() {
            return lockFormat;
        }

        public int getLockScreen() {
            return lockScreen;
        }

        public int getLockWalk() {
            return lockWalk;
        }

        public int getLockRun() {
            return lockRun;
        }

        public int getLockDriver() {
            return lockDriver;
        }

        /**
         * Setters overwrite without checks, and a negative or very large size is accepted as it
         * is; apart from Gson, they are the only way to change these fields.
         */
        public void setScreen_width(int screen_width) {
            this.screen_width = screen_width;
        }

        public void setScreen_height(int screen_height) {
            this.screen_height = screen_height;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setDevicename(String devicename) {
            this.devicename = devicename;
        }

        public void setLockSleep(int lockSleep) {
            this.lockSleep = lockSleep;
        }

        public void setLockStep(int lockStep) {
            this.lockStep = lockStep;
        }

        public void setLockHeartrate(int lockHeartrate) {
            this.lockHeartrate = lockHeartrate;
        }

        public void setLockFatigue(int lockFatigue) {
            this.lockFatigue = lockFatigue;
        }

        public void setLockOxygen(int lockOxygen) {
            this.lockOxygen = lockOxygen;
        }

        public void setLockBlood(int lockBlood) {
            this.lockBlood = lockBlood;
        }

        public void setLockDial(int lockDial) {
            this.lockDial = lockDial;
        }

        public void setLockUpdate(int lockUpdate) {
            this.lockUpdate = lockUpdate;
        }

        public void setLockPhoto(int lockPhoto) {
            this.lockPhoto = lockPhoto;
        }

        public void setLockThird(int lockThird) {
            this.lockThird = lockThird;
        }

        public void setLockCall(int lockCall) {
            this.lockCall = lockCall;
        }

        public void setLockMessage(int lockMessage) {
            this.lockMessage = lockMessage;
        }

        public void setLockClock(int lockClock) {
            this.lockClock = lockClock;
        }

        public void setLockSit(int lockSit) {
            this.lockSit = lockSit;
        }

        public void setLockApp(int lockApp) {
            this.lockApp = lockApp;
        }

        public void setLockTrouble(int lockTrouble) {
            this.lockTrouble = lockTrouble;
        }

        public void setLockSearch(int lockSearch) {
            this.lockSearch = lockSearch;
        }

        public void setLockFormat(int lockFormat) {
            this.lockFormat = lockFormat;
        }

        public void setLockScreen(int lockScreen) {
            this.lockScreen = lockScreen;
        }

        public void setLockWalk(int lockWalk) {
            this.lockWalk = lockWalk;
        }

        public void setLockRun(int lockRun) {
            this.lockRun = lockRun;
        }

        public void setLockDriver(int lockDriver) {
            this.lockDriver = lockDriver;
        }

        @Override
        public String toString() {
            // Prints every field in declaration order and quotes the two strings; a null string
            // shows as 'null' in quotes, so an absent image reads as 'null' rather than as empty.
            return "ContentBean{" +
                    "screen_width=" + screen_width +
                    ", screen_height=" + screen_height +
                    ", image='" + image + '\'' +
                    ", devicename='" + devicename + '\'' +
                    ", lockSleep=" + lockSleep +
                    ", lockStep=" + lockStep +
                    ", lockHeartrate=" + lockHeartrate +
                    ", lockFatigue=" + lockFatigue +
                    ", lockOxygen=" + lockOxygen +
                    ", lockBlood=" + lockBlood +
                    ", lockDial=" + lockDial +
                    ", lockUpdate=" + lockUpdate +
                    ", lockPhoto=" + lockPhoto +
                    ", lockThird=" + lockThird +
                    ", lockCall=" + lockCall +
                    ", lockMessage=" + lockMessage +
                    ", lockClock=" + lockClock +
                    ", lockSit=" + lockSit +
                    ", lockApp=" + lockApp +
                    ", lockTrouble=" + lockTrouble +
                    ", lockSearch=" + lockSearch +
                    ", lockFormat=" + lockFormat +
                    ", lockScreen=" + lockScreen +
                    ", lockWalk=" + lockWalk +
                    ", lockRun=" + lockRun +
                    ", lockDriver=" + lockDriver +
                    '}';
        }
    }
}
