/*
 * Declares a typed settings store made of paired setters and getters for user, device, reminder,
 * lock and theme values. AppPreferences implements it over SharedPreferences. There, each getter
 * returns either the stored value or a per-key default, and no order of calls is required. Another
 * implementation can replace the storage without changing code that only sees this interface.
 */
package com.mindorks.framework.mvp.data.preferences;

import com.mindorks.framework.mvp.data.DataManager;

public interface PreferencesHelper {

    /**
     * May return null. AppPreferences returns null when no id is stored or after setUserId(null).
     */
    Long getUserId();

    /**
     * In AppPreferences, -1 means no value has been stored.
     */
    int getAlarmTime();

    void setRemindSitStart(int time);

    int getRemindDisturbEnd();

    void setScreenWidth(int w);

    int getRemindDisturbStart();

    void setScreenHeight(int h);

    /**
     * The argument is the value returned when no step has been stored, not a lookup key.
     */
    int getStep(int step);

    boolean isRemindDisturb();

    void setStep(int step);

    boolean isRemindAppTwitter();

    void setPauseCount(int count);

    boolean isRemindAppFacebook();

    void setGoal(int goal);

    boolean isRemindAppWb();

    void setBattery(int power);

    boolean isRemindAppWechat();

    void setOtherLocation(int localtion);

    boolean isRemindAppQq();

    int getRemindSitEnd();

    void setThemeTimeBottom(int bottom);

    int getRemindSitStart();

    void setThemeTimeTop(int top);

    void setThemeTimeLocation(int location);

    boolean isRemindSit();

    boolean isRemindAppAlarm();

    boolean isRemindSms();

    boolean isRemindCall();

    String getTestUser();

    String getTestPass();

    String getBandImage();

    int getScreenWidth();

    int getScreenHeight();

    int getGoal();

    String getToday();

    int getBattery();

    String getBandVersion();

    String getMac();

    boolean isOtherWeather();

    String getToken();

    void setLockSleep(int lock);

    /**
     * Takes the enum, while getLoggedInMode hands back only its int value.
     */
    void setLoggedInMode(DataManager.LoggedInMode mode);

    /**
     * Accepts null to clear the id.
     */
    void setUserId(Long userId);

    /**
     * In AppPreferences, a null token removes the stored one.
     */
    void setToken(String accessToken);

    void setOnceAlarm(boolean once);

    boolean isOtherWristsLight();

    String getOtherTimeFormat();

    int getThemeTimeBottom();

    int getThemeTimeTop();

    int getThemeTimeLocation();

    /**
     * In AppPreferences this is not null: it falls back to a hex colour string.
     */
    String getThemeColor();

    String getThemePicturePath();

    String getBandName();

    String getAvatar();

    String getVisitorCode();

    void setVisitorCode(String visitorCode);

    void setRemindDisturb(boolean disturb);

    void setLockStep(int lock);

    /**
     * In AppPreferences, the lock getters return 1 when unset.
     */
    int getLockSleep();

    void setTestUser(String userName);

    void setRemindAppTwitter(boolean twitter);

    void setLockHeart(int lock);

    int getLockStep();

    void setBandImage(String image);

    void setRemindAppFacebook(boolean facebook);

    void setLockFatigue(int lock);

    int getLockHeart();

    void setToday(String today);

    void setRemindAppWb(boolean wb);

    void setLockOxygen(int lock);

    int getLockFatigue();

    void setBandVersion(String version);

    void setRemindAppWechat(boolean wechat);

    void setLockBlood(int lock);

    int getLockOxygen();

    void setMac(String mac);

    void setRemindAppQq(boolean qq);

    void setLockDial(int lock);

    int getLockBlood();

    void setOtherTimeFormat(String timeFormat);

    void setRemindSit(boolean sit);

    void setLockUpdate(int lock);

    int getLockDial();

    void setThemeColor(String color);

    void setRemindAppAlarm(boolean alarm);

    void setLockPhoto(int lock);

    int getLockUpdate();

    void setThemePicturePath(String path);

    void setRemindSms(boolean sms);

    void setLockThird(int lock);

    int getLockPhoto();

    void setThemeId(String id);

    void setRemindCall(boolean call);

    void setLockCall(int lock);

    int getLockThird();

    void setUserName(String username);

    /**
     * The account name saved by setUserName.
     */
    String getUserAccount();

    void setOtherWeather(boolean weather);

    void setLockMessage(int lock);

    int getLockCall();

    void setBandName(String bandName);

    void setOtherHeartrate(boolean otherHeartrate);

    void setLockClock(int lock);

    int getLockMessage();

    void setEmail(String email);

    void setOtherWristsLight(boolean otherWristsLight);

    void setLockSit(int lock);

    int getLockClock();

    void setAvatar(String path);

    void setLockApp(int lock);

    int getLockSit();

    void setLockTrouble(int lock);

    int getLockApp();

    void setLockSearch(int lock);

    int getLockTrouble();

    void setLockFormat(int lock);

    int getLockSearch();

    void setLockScreen(int lock);

    int getLockFormat();

    void setLockWalk(int lock);

    int getLockScreen();

    void setLockRun(int lock);

    int getLockWalk();

    void setLockDriver(int lock);

    int getLockRun();

    /**
     * Storing -1 makes getAlarmTime read as unset in AppPreferences.
     */
    void setAlarmTime(int mins);

    int getLockDriver();

    void setRemindDisturbEnd(int end);

    /**
     * Callers compare the result against LoggedInMode.getValue(). When nothing is stored,
     * AppPreferences returns the logged-out mode's value.
     */
    int getLoggedInMode();

    void setRemindDisturbStart(int start);

    void setRemindSitEnd(int end);

    /**
     * Reads true until setOnceAlarm(false) is stored.
     */
    boolean isOnceAlarm();
}
