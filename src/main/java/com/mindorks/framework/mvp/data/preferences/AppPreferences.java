/*
 * Stores the app's user, device, reminder, lock and theme settings as typed key-value pairs in one
 * private SharedPreferences file, and implements PreferencesHelper as matched setters and getters.
 * The constructor opens the file once and keeps it in mPrefs, which every method then reads or
 * writes, so instances built with the same file name see the same data. Each setter opens a fresh
 * editor, puts one value and calls apply(). apply() updates the in-memory map at once, writes to
 * disk in the background and reports no failure. Each getter passes its own default, which it
 * returns when the key was never written, so no setup call is needed before reading.
 */
package com.mindorks.framework.mvp.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.mindorks.framework.mvp.data.DataManager;

public class AppPreferences implements PreferencesHelper {

    /**
     * Each constant's string is the name the value is stored under on disk. Changing a string,
     * including spellings such as them_time_top or other_localtion, leaves values saved under the
     * old name unreachable, while renaming the Java constant is harmless. A key must also keep one
     * value type: SharedPreferences throws ClassCastException when, for example, getInt meets a
     * key that was written with putBoolean.
     */
    private static final String PREF_KEY_ALARM_TIME = "PREF_KEY_ALARM_TIME";
    private static final String PREF_KEY_REMIND_SIT_START = "remind_sit_start";
    private static final String PREF_KEY_REMIND_DISTURB_END = "remind_disturb_end";
    private static final String PREF_KEY_SCREEN_W = "screen_w";
    private static final String PREF_KEY_REMIND_DISTURB_START = "remind_disturb_start";
    private static final String PREF_KEY_SCREEN_H = "screen_h";
    private static final String PREF_KEY_STEP = "step";
    private static final String PREF_KEY_REMIND_DISTURB = "remind_disturb";
    private static final String PREF_KEY_REMIND_APP_TWITTER = "remind_app_twitter";
    private static final String PREF_KEY_PAUSE_COUNT = "pauseCount";
    private static final String PREF_KEY_REMIND_APP_FACE_BOOK = "remind_app_facebook";
    private static final String PREF_KEY_GOAL = "goal";
    private static final String PREF_KEY_REMIND_APP_WB = "remind_app_wb";
    private static final String PREF_KEY_BATTERY = "battery";
    private static final String PREF_KEY_REMIND_APP_WECHAT = "remind_app_wechart";
    private static final String PREF_KEY_OTHER_LOCALTION = "other_localtion";
    private static final String PREF_KEY_REMIND_APP_QQ = "remind_app_qq";
    private static final String PREF_KEY_REMIND_SIT_END = "remind_sit_end";
    private static final String PREF_KEY_THEM_TIME_BOTTOM = "them_time_bottom";
    private static final String PREF_KEY_THEM_TIME_TOP = "them_time_top";
    private static final String PREF_KEY_THEME_TIME_LOCALTION = "theme_time_localtion";
    private static final String PREF_KEY_REMIND_SIT = "remind_sit";
    private static final String PREF_KEY_REMIND_APP_ALARM = "remind_app_alarm";
    private static final String PREF_KEY_REMIND_SMS = "remind_sms";
    private static final String PREF_KEY_REMIND_CALL = "remind_call";
    private static final String PREF_KEY_TEST_USER = "PREF_KEY_TEST_USER";
    private static final String PREF_KEY_TEST_PASS = "PREF_KEY_TEST_PASS";
    private static final String PREF_KEY_BAND_IMAGE = "band_image";
    private static final String PREF_KEY_TODAY = "today";
    private static final String PREF_KEY_BAND_VERSION = "band_version";
    private static final String PREF_KEY_MAC = "mac";
    private static final String PREF_KEY_OTHERWEATHER = "other_weather";
    private static final String PREF_KEY_TOKEN = "token";
    private static final String PREF_KEY_LOCK_SLEEP = "lock_sleep";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "logged_in_mode";
    private static final String PREF_KEY_USER_ID = "user_id";
    private static final String PREF_KEY_ONCE_ALARM = "PREF_KEY_ONCE_ALARM";
    private static final String PREF_KEY_OTHER_WRISTS_LIGHT = "other_wrists_light";
    private static final String PREF_KEY_OTHER_TIME_FORMAT = "other_time_format";
    private static final String PREF_KEY_THEME_COLOR = "theme_color";
    private static final String PREF_KEY_THEME_PICTURE_PATH = "theme_picture_path";
    private static final String PREF_KEY_BAND_NAME = "band_name";
    private static final String PREF_KEY_AVATAR = "avatar";
    private static final String PREF_KEY_VISITOR_CODE = "visitor_code";
    private static final String PREF_KEY_LOCK_STEP = "lock_step";
    private static final String PREF_KEY_LOCK_HEART = "lock_heart";
    private static final String PREF_KEY_LOCK_FATIGUE = "lock_fatigue";
    private static final String PREF_KEY_LOCK_OXYGEN = "lock_oxygen";
    private static final String PREF_KEY_LOCK_BLOOD = "lock_blood";
    private static final String PREF_KEY_LOCK_DIAL = "lock_dial";
    private static final String PREF_KEY_LOCK_UPDATE = "lock_update";
    private static final String PREF_KEY_LOCK_PHOTO = "lock_photo";
    private static final String PREF_KEY_LOCK_THIRD = "lock_third";
    private static final String PREF_KEY_LOCK_CALL = "lock_call";
    private static final String PREF_KEY_THEME_ID = "theme_id";
    private static final String PREF_KEY_LOCK_MESSAGE = "lock_message";
    private static final String PREF_KEY_USER_NAME = "user_name";
    private static final String PREF_KEY_LOCK_CLOCK = "lock_clock";
    private static final String PREF_KEY_OTHER_HEARTRATE = "other_heartrate";
    private static final String PREF_KEY_LOCK_SIT = "lock_sit";
    private static final String PREF_KEY_EMAIL = "email";
    private static final String PREF_KEY_LOCK_APP = "lock_app";
    private static final String PREF_KEY_LOCK_TROUBLE = "lock_trouble";
    private static final String PREF_KEY_LOCK_SEARCH = "lock_search";
    private static final String PREF_KEY_LOCK_FORMAT = "lock_format";
    private static final String PREF_KEY_LOCK_SCREEN = "lock_screen";
    private static final String PREF_KEY_LOCK_WALK = "lock_walk";
    private static final String PREF_KEY_LOCK_RUN = "lock_run";
    private static final String PREF_KEY_LOCK_DRIVER = "lock_driver";

    /**
     * Final and assigned once in the constructor, so every getter and setter of one instance works
     * on the same file.
     */
    private final SharedPreferences mPrefs;

    /**
     * MODE_PRIVATE keeps the file readable only by this app. Android hands back the same cached
     * SharedPreferences object for the same name within a process, so a value written through one
     * instance is visible at once through another instance that uses that name.
     */
    public AppPreferences(Context context, String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * Returns -1 until setAlarmTime stores a value, so -1 acts as the not-set marker. A stored -1
     * cannot be told apart from never set.
     */
    @Override
    public int getAlarmTime() {
        return mPrefs.getInt(PREF_KEY_ALARM_TIME, -1);
    }

    /**
     * Pairs with getRemindSitStart, which reads 0 until this has been called.
     */
    @Override
    public void setRemindSitStart(int start) {
        mPrefs.edit().putInt(PREF_KEY_REMIND_SIT_START,start).apply();
    }

    /**
     * Reads 0 when never set, the same default the start uses, so an untouched range reads as
     * start 0 and end 0.
     */
    @Override
    public int getRemindDisturbEnd() {
        return mPrefs.getInt(PREF_KEY_REMIND_DISTURB_END,0);
    }

    /**
     * Replaces the width that getScreenWidth otherwise reports as 240.
     */
    @Override
    public void setScreenWidth(int width) {
        mPrefs.edit().putInt(PREF_KEY_SCREEN_W,width).apply();
    }

    @Override
    public int getRemindDisturbStart() {
        return mPrefs.getInt(PREF_KEY_REMIND_DISTURB_START,0);
    }

    @Override
    public void setScreenHeight(int height) {
        mPrefs.edit().putInt(PREF_KEY_SCREEN_H,height).apply();
    }

    /**
     * The argument is the fallback, not a key. getStep(0) returns 0 before any setStep call; after
     * setStep(1200) it returns 1200 whatever argument is passed.
     */
    @Override
    public int getStep(int step) {
        return mPrefs.getInt(PREF_KEY_STEP,step);
    }

    /**
     * Defaults to false, unlike most reminder flags here, which default to true. The on/off flag
     * is stored separately from the start and end values.
     */
    @Override
    public boolean isRemindDisturb() {
        return mPrefs.getBoolean(PREF_KEY_REMIND_DISTURB,false);
    }

    @Override
    public void setStep(int step) {
        mPrefs.edit().putInt(PREF_KEY_STEP,step).apply();
    }

    /**
     * This per-app reminder flag and its siblings for the other apps default to true, so a fresh
     * install reports them enabled until the matching setter stores false.
     */
    @Override
    public boolean isRemindAppTwitter() {
        return mPrefs.getBoolean(PREF_KEY_REMIND_APP_TWITTER,true);
    }

    /**
     * Stored under the camel-case key pauseCount rather than the snake_case form used by most keys
     * here.
     */
    @Override
    public void setPauseCount(int count) {

        mPrefs.edit().putInt(PREF_KEY_PAUSE_COUNT,count).apply();
    }

    @Override
    public boolean isRemindAppFacebook() {
        return mPrefs.getBoolean(PREF_KEY_REMIND_APP_FACE_BOOK,true);
    }

    /**
     * Replaces the goal that getGoal otherwise reports as 5000.
     */
    @Override
    public void setGoal(int goal) {
        mPrefs.edit().putInt(PREF_KEY_GOAL,goal).apply();
    }

    @Override
    public boolean isRemindAppWb() {
        return mPrefs.getBoolean(PREF_KEY_REMIND_APP_WB,true);
    }

    /**
     * Keeps the last value passed in, with no range check. getBattery reads 0 until then.
     */
    @Override
    public void setBattery(int power) {
        mPrefs.edit().putInt(PREF_KEY_BATTERY,power).apply();
    }

    @Override
    public boolean isRemindAppWechat() {
        return mPrefs.getBoolean(PREF_KEY_REMIND_APP_WECHAT,true);
    }

    @Override
    public void setOtherLocation(int location) {
        mPrefs.edit().putInt(PREF_KEY_OTHER_LOCALTION,location).apply();
    }

    @Override
    public boolean isRemindAppQq() {
        return mPrefs.getBoolean(PREF_KEY_REMIND_APP_QQ,true);
    }

    /**
     * Reads 0 until setRemindSitEnd stores a value.
     */
    @Override
    public int getRemindSitEnd() {
        return mPrefs.getInt(PREF_KEY_REMIND_SIT_END,0);
    }

    /**
     * The bottom, top and location theme-time values are three independent int keys, and each
     * reads back as 0 when unset.
     */
    @Override
    public void setThemeTimeBottom(int bottom) {
        mPrefs.edit().putInt(PREF_KEY_THEM_TIME_BOTTOM,bottom).apply();
    }

    @Override
    public int getRemindSitStart() {
        return mPrefs.getInt(PREF_KEY_REMIND_SIT_START,0);
    }

    @Override
    public void setThemeTimeTop(int top) {
        mPrefs.edit().putInt(PREF_KEY_THEM_TIME_TOP,top).apply();
    }

    @Override
    public void setThemeTimeLocation(int location) {
        mPrefs.edit().putInt(PREF_KEY_THEME_TIME_LOCALTION,location).apply();
    }

    /**
     * Defaults to true, so the sit reminder reads as on even before its start and end have been
     * stored, when both still read 0.
     */
    @Override
    public boolean isRemindSit() {
        return mPrefs.getBoolean(PREF_KEY_REMIND_SIT,true);
    }

    /**
     * Defaults to false, unlike the other per-app reminder flags, which default to true.
     */
    @Override
    public boolean isRemindAppAlarm() {
        return mPrefs.getBoolean(PREF_KEY_REMIND_APP_ALARM,false);
    }

    /**
     * The SMS and call reminder flags both default to true.
     */
    @Override
    public boolean isRemindSms() {
        return mPrefs.getBoolean(PREF_KEY_REMIND_SMS,true);
    }

    @Override
    public boolean isRemindCall() {
        return mPrefs.getBoolean(PREF_KEY_REMIND_CALL,true);
    }

    /**
     * Returns null until setTestUser stores a name. getTestPass reads its own key, with the same
     * null default.
     */
    @Override
    public String getTestUser() {
        return mPrefs.getString(PREF_KEY_TEST_USER, null);
    }

    @Override
    public String getTestPass() {
        return mPrefs.getString(PREF_KEY_TEST_PASS, null);
    }

    /**
     * Returns null when no image string has been stored, so callers must handle a missing value.
     */
    @Override
    public String getBandImage() {
        return mPrefs.getString(PREF_KEY_BAND_IMAGE,null);
    }

    /**
     * Defaults to 240, as getScreenHeight does, so an unset screen reads as 240 by 240.
     */
    @Override
    public int getScreenWidth() {
        return mPrefs.getInt(PREF_KEY_SCREEN_W,240);
    }

    @Override
    public int getScreenHeight() {
        return mPrefs.getInt(PREF_KEY_SCREEN_H,240);
    }

    /**
     * Defaults to 5000 when no goal has been stored.
     */
    @Override
    public int getGoal() {
        return mPrefs.getInt(PREF_KEY_GOAL,5000);
    }

    /**
     * Returns the exact string last given to setToday, or null. No date parsing happens here.
     */
    @Override
    public String getToday() {
        return mPrefs.getString(PREF_KEY_TODAY,null);
    }

    @Override
    public int getBattery() {
        return mPrefs.getInt(PREF_KEY_BATTERY,0);
    }

    @Override
    public String getBandVersion() {
        return mPrefs.getString(PREF_KEY_BAND_VERSION,null);
    }

    /**
     * Returns null until setMac stores a value.
     */
    @Override
    public String getMac() {
        return mPrefs.getString(PREF_KEY_MAC,null);
    }

    /**
     * Defaults to true until setOtherWeather(false) is stored.
     */
    @Override
    public boolean isOtherWeather() {
        return mPrefs.getBoolean(PREF_KEY_OTHERWEATHER,true);
    }

    /**
     * Returns null until setToken runs. Passing null to setToken removes the key, because
     * SharedPreferences treats a null string as a remove, so this returns null again afterwards.
     */
    @Override
    public String getToken() {
        return mPrefs.getString(PREF_KEY_TOKEN, null);
    }

    /**
     * The lock values are plain ints with no range check. Every getLock getter in this class
     * returns 1 when its key was never written.
     */
    @Override
    public void setLockSleep(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_SLEEP,lock).apply();
    }

    /**
     * Stores the mode's int value, because SharedPreferences has no enum type. A null mode throws
     * NullPointerException at getValue().
     */
    @Override
    public void setLoggedInMode(DataManager.LoggedInMode mode) {
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getValue()).apply();
    }

    /**
     * putLong cannot store null, so null is mapped to the sentinel -1, and getUserId turns -1 back
     * into null. For example, setUserId(null) stores -1 and getUserId() then returns null, while
     * setUserId(42L) reads back as 42. A real id of -1 would also read back as null.
     */
    @Override
    public void setUserId(Long userId) {
        long id = userId == null ? -1L : userId;
        mPrefs.edit().putLong(PREF_KEY_USER_ID, id).apply();
    }

    @Override
    public void setToken(String token) {
        mPrefs.edit().putString(PREF_KEY_TOKEN, token).apply();
    }

    /**
     * isOnceAlarm reads true until this stores false.
     */
    @Override
    public void setOnceAlarm(boolean once) {
        mPrefs.edit().putBoolean(PREF_KEY_ONCE_ALARM,once).apply();
    }

    /**
     * Defaults to true.
     */
    @Override
    public boolean isOtherWristsLight() {
        return mPrefs.getBoolean(PREF_KEY_OTHER_WRISTS_LIGHT,true);
    }

    /**
     * Kept as a string rather than an int, and returns null when unset.
     */
    @Override
    public String getOtherTimeFormat() {
        return mPrefs.getString(PREF_KEY_OTHER_TIME_FORMAT,null);
    }

    @Override
    public int getThemeTimeBottom() {
        return mPrefs.getInt(PREF_KEY_THEM_TIME_BOTTOM,0);
    }

    @Override
    public int getThemeTimeTop() {
        return mPrefs.getInt(PREF_KEY_THEM_TIME_TOP,0);
    }

    @Override
    public int getThemeTimeLocation() {
        return mPrefs.getInt(PREF_KEY_THEME_TIME_LOCALTION,0);
    }

    /**
     * Falls back to the string "#ffffff" instead of null, so callers that parse the colour still
     * get a value on a fresh install.
     */
    @Override
    public String getThemeColor() {
        return mPrefs.getString(PREF_KEY_THEME_COLOR,"#ffffff");
    }

    /**
     * Returns null until a path has been stored.
     */
    @Override
    public String getThemePicturePath() {
        return mPrefs.getString(PREF_KEY_THEME_PICTURE_PATH,null);
    }

    /**
     * Uses -1 as the default, so a missing key and a stored null both come back as null. The long
     * is autoboxed to Long only on the non-sentinel branch.
     */
    @Override
    public Long getUserId() {
        long userId = mPrefs.getLong(PREF_KEY_USER_ID, -1L);
        return userId == -1L ? null : userId;
    }

    /**
     * Returns null when no name has been stored.
     */
    @Override
    public String getBandName() {
        return mPrefs.getString(PREF_KEY_BAND_NAME,null);
    }

    /**
     * Returns the path string given to setAvatar, or null.
     */
    @Override
    public String getAvatar() {
        return mPrefs.getString(PREF_KEY_AVATAR,null);
    }

    /**
     * Returns null until setVisitorCode stores a value.
     */
    @Override
    public String getVisitorCode() {
        return mPrefs.getString(PREF_KEY_VISITOR_CODE,null);
    }

    @Override
    public void setLockStep(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_STEP,lock).apply();
    }

    @Override
    public void setVisitorCode(String code) {
        mPrefs.edit().putString(PREF_KEY_VISITOR_CODE,code).apply();
    }

    /**
     * Changes only the on/off flag. The disturb start and end values keep whatever was stored.
     */
    @Override
    public void setRemindDisturb(boolean disturb) {
        mPrefs.edit().putBoolean(PREF_KEY_REMIND_DISTURB,disturb).apply();
    }

    @Override
    public int getLockSleep() {
        return mPrefs.getInt(PREF_KEY_LOCK_SLEEP,1);
    }

    @Override
    public void setLockHeart(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_HEART,lock).apply();
    }

    /**
     * Passing null removes the key, so getTestUser returns null again.
     */
    @Override
    public void setTestUser(String userName) {
        mPrefs.edit().putString(PREF_KEY_TEST_USER, userName).apply();
    }

    @Override
    public void setRemindAppTwitter(boolean twitter) {
        mPrefs.edit().putBoolean(PREF_KEY_REMIND_APP_TWITTER,twitter).apply();
    }

    @Override
    public int getLockStep() {
        return mPrefs.getInt(PREF_KEY_LOCK_STEP,1);
    }

    @Override
    public void setLockFatigue(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_FATIGUE,lock).apply();
    }

    @Override
    public void setBandImage(String image) {
        mPrefs.edit().putString(PREF_KEY_BAND_IMAGE,image).apply();
    }

    @Override
    public void setRemindAppFacebook(boolean facebook) {
        mPrefs.edit().putBoolean(PREF_KEY_REMIND_APP_FACE_BOOK,facebook).apply();
    }

    @Override
    public int getLockHeart() {
        return mPrefs.getInt(PREF_KEY_LOCK_HEART,1);
    }

    @Override
    public void setLockOxygen(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_OXYGEN,lock).apply();
    }

    @Override
    public void setToday(String today) {
        mPrefs.edit().putString(PREF_KEY_TODAY,today).apply();
    }

    @Override
    public void setRemindAppWb(boolean wb) {
        mPrefs.edit().putBoolean(PREF_KEY_REMIND_APP_WB,wb).apply();
    }

    @Override
    public int getLockFatigue() {
        return mPrefs.getInt(PREF_KEY_LOCK_FATIGUE,1);
    }

    @Override
    public void setLockBlood(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_BLOOD,lock).apply();
    }

    @Override
    public void setBandVersion(String version) {
        mPrefs.edit().putString(PREF_KEY_BAND_VERSION,version).apply();
    }

    @Override
    public void setRemindAppWechat(boolean wechat) {
        mPrefs.edit().putBoolean(PREF_KEY_REMIND_APP_WECHAT,wechat).apply();
    }

    @Override
    public int getLockOxygen() {
        return mPrefs.getInt(PREF_KEY_LOCK_OXYGEN,1);
    }

    @Override
    public void setLockDial(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_DIAL,lock).apply();
    }

    /**
     * Stores the string as given, without any format check.
     */
    @Override
    public void setMac(String mac) {
        mPrefs.edit().putString(PREF_KEY_MAC,mac).apply();
    }

    @Override
    public void setRemindAppQq(boolean qq) {
        mPrefs.edit().putBoolean(PREF_KEY_REMIND_APP_QQ,qq).apply();
    }

    @Override
    public int getLockBlood() {
        return mPrefs.getInt(PREF_KEY_LOCK_BLOOD,1);
    }

    @Override
    public void setLockUpdate(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_UPDATE,lock).apply();
    }

    @Override
    public void setOtherTimeFormat(String timeFormat) {
        mPrefs.edit().putString(PREF_KEY_OTHER_TIME_FORMAT,timeFormat).apply();
    }

    @Override
    public void setRemindSit(boolean sit) {
        mPrefs.edit().putBoolean(PREF_KEY_REMIND_SIT,sit).apply();
    }

    @Override
    public int getLockDial() {
        return mPrefs.getInt(PREF_KEY_LOCK_DIAL,1);
    }

    @Override
    public void setLockPhoto(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_PHOTO,lock).apply();
    }

    /**
     * Overrides the "#ffffff" fallback. Passing null removes the key, so getThemeColor returns the
     * fallback again.
     */
    @Override
    public void setThemeColor(String color) {
        mPrefs.edit().putString(PREF_KEY_THEME_COLOR,color).apply();
    }

    @Override
    public void setRemindAppAlarm(boolean alarm) {
        mPrefs.edit().putBoolean(PREF_KEY_REMIND_APP_ALARM,alarm).apply();
    }

    @Override
    public int getLockUpdate() {
        return mPrefs.getInt(PREF_KEY_LOCK_UPDATE,1);
    }

    @Override
    public void setLockThird(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_THIRD,lock).apply();
    }

    @Override
    public void setThemePicturePath(String path) {
        mPrefs.edit().putString(PREF_KEY_THEME_PICTURE_PATH,path).apply();
    }

    @Override
    public void setRemindSms(boolean sms) {
        mPrefs.edit().putBoolean(PREF_KEY_REMIND_SMS,sms).apply();
    }

    @Override
    public int getLockPhoto() {
        return mPrefs.getInt(PREF_KEY_LOCK_PHOTO,1);
    }

    @Override
    public void setLockCall(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_CALL,lock).apply();
    }

    @Override
    public void setThemeId(String id) {
        mPrefs.edit().putString(PREF_KEY_THEME_ID,id).apply();
    }

    @Override
    public void setRemindCall(boolean call) {
        mPrefs.edit().putBoolean(PREF_KEY_REMIND_CALL,call).apply();
    }

    @Override
    public int getLockThird() {
        return mPrefs.getInt(PREF_KEY_LOCK_THIRD,1);
    }

    @Override
    public void setLockMessage(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_MESSAGE,lock).apply();
    }

    /**
     * Written under user_name, the same key that getUserAccount reads.
     */
    @Override
    public void setUserName(String username) {
        mPrefs.edit().putString(PREF_KEY_USER_NAME,username).apply();
    }

    /**
     * Returns null when no name has been stored.
     */
    @Override
    public String getUserAccount() {
        return mPrefs.getString(PREF_KEY_USER_NAME, null);
    }

    @Override
    public void setOtherWeather(boolean weather) {
        mPrefs.edit().putBoolean(PREF_KEY_OTHERWEATHER,weather).apply();
    }

    @Override
    public int getLockCall() {
        return mPrefs.getInt(PREF_KEY_LOCK_CALL,1);
    }

    @Override
    public void setLockClock(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_CLOCK,lock).apply();
    }

    @Override
    public void setBandName(String bandName) {
        mPrefs.edit().putString(PREF_KEY_BAND_NAME,bandName).apply();
    }

    @Override
    public void setOtherHeartrate(boolean otherHeartrate) {
        mPrefs.edit().putBoolean(PREF_KEY_OTHER_HEARTRATE,otherHeartrate).apply();
    }

    @Override
    public int getLockMessage() {
        return mPrefs.getInt(PREF_KEY_LOCK_MESSAGE,1);
    }

    @Override
    public void setLockSit(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_SIT,lock).apply();
    }

    @Override
    public void setEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_EMAIL,email).apply();
    }

    @Override
    public void setOtherWristsLight(boolean otherWristsLight) {
        mPrefs.edit().putBoolean(PREF_KEY_OTHER_WRISTS_LIGHT,otherWristsLight).apply();
    }

    @Override
    public int getLockClock() {
        return mPrefs.getInt(PREF_KEY_LOCK_CLOCK,1);
    }

    @Override
    public void setLockApp(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_APP,lock).apply();
    }

    @Override
    public void setAvatar(String path) {
        mPrefs.edit().putString(PREF_KEY_AVATAR,path).apply();
    }

    @Override
    public int getLockSit() {
        return mPrefs.getInt(PREF_KEY_LOCK_SIT,1);
    }

    @Override
    public void setLockTrouble(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_TROUBLE,lock).apply();
    }

    @Override
    public int getLockApp() {
        return mPrefs.getInt(PREF_KEY_LOCK_APP,1);
    }

    @Override
    public void setLockSearch(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_SEARCH,lock).apply();
    }

    @Override
    public int getLockTrouble() {
        return mPrefs.getInt(PREF_KEY_LOCK_TROUBLE,1);
    }

    @Override
    public void setLockFormat(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_FORMAT,lock).apply();
    }

    @Override
    public int getLockSearch() {
        return mPrefs.getInt(PREF_KEY_LOCK_SEARCH,1);
    }

    @Override
    public void setLockScreen(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_SCREEN,lock).apply();
    }

    @Override
    public int getLockFormat() {
        return mPrefs.getInt(PREF_KEY_LOCK_FORMAT,1);
    }

    @Override
    public void setLockWalk(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_WALK,lock).apply();
    }

    @Override
    public int getLockScreen() {
        return mPrefs.getInt(PREF_KEY_LOCK_SCREEN,1);
    }

    @Override
    public void setLockRun(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_RUN,lock).apply();
    }

    @Override
    public int getLockWalk() {
        return mPrefs.getInt(PREF_KEY_LOCK_WALK,1);
    }

    @Override
    public void setLockDriver(int lock) {
        mPrefs.edit().putInt(PREF_KEY_LOCK_DRIVER,lock).apply();
    }

    @Override
    public int getLockRun() {
        return mPrefs.getInt(PREF_KEY_LOCK_RUN,1);
    }

    /**
     * Stores any int as given. Storing -1 makes getAlarmTime look unset again.
     */
    @Override
    public void setAlarmTime(int mins) {
        mPrefs.edit().putInt(PREF_KEY_ALARM_TIME, mins).apply();
    }

    @Override
    public int getLockDriver() {
        return mPrefs.getInt(PREF_KEY_LOCK_DRIVER,1);
    }

    /**
     * Written independently of the start key, with no check that the end falls after the start.
     */
    @Override
    public void setRemindDisturbEnd(int end) {
        mPrefs.edit().putInt(PREF_KEY_REMIND_DISTURB_END,end).apply();
    }

    /**
     * Returns the raw int, not the enum. When nothing is stored it falls back to the logged-out
     * mode's value, so a fresh install reads as logged out.
     */
    @Override
    public int getLoggedInMode() {
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE, DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getValue());
    }

    @Override
    public void setRemindDisturbStart(int start) {
        mPrefs.edit().putInt(PREF_KEY_REMIND_DISTURB_START,start).apply();
    }

    @Override
    public void setRemindSitEnd(int end) {
        mPrefs.edit().putInt(PREF_KEY_REMIND_SIT_END,end).apply();
    }

    /**
     * Returns true by default, so the flag reads as set until setOnceAlarm(false) is stored.
     */
    @Override
    public boolean isOnceAlarm() {
        return mPrefs.getBoolean(PREF_KEY_ONCE_ALARM,true);
    }



}
