/*
 * Implements DataManager as a facade that forwards each call unchanged to one of two injected
 * helpers. Synchronous getters and setters go to mPreferencesHelper, and every method returning an
 * RxJava Single goes to mApiHelper. The network methods come in two groups: generically named ones
 * such as queryPair or readSteps, and ones named after the endpoint they reach. Each generic one
 * calls the same NetworkApi method as one of the named ones, so changing an endpoint's parameters
 * affects both paths. Only updateUserInfo and setUserAsLoggedOut combine calls, writing several
 * stored values in a fixed order. No method caches, retries or transforms a result, or applies
 * schedulers.
 */
package com.mindorks.framework.mvp.data;

import android.content.Context;

import com.mindorks.framework.mvp.data.network.model.GetConfigResponse;
import com.mindorks.framework.mvp.data.network.model.H5Response;
import com.mindorks.framework.mvp.data.network.model.ProduceResponse;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;

import com.mindorks.framework.mvp.data.db.DataSource;
import com.mindorks.framework.mvp.data.network.NetworkApi;
import com.mindorks.framework.mvp.data.preferences.PreferencesHelper;

import io.reactivex.Single;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public class AppDataManager implements DataManager {

    private final Context mContext;
    private final DataSource mDbHelper;
    /**
     * Store behind every synchronous getter and setter here; updateUserInfo and setUserAsLoggedOut
     * reach it only indirectly, through this class's own setters.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Source of every Single this class returns; each Single is handed back as produced, so
     * subscribeOn and observeOn are left to the caller, for instance through SchedulerProvider.
     */
    private final NetworkApi mApiHelper;

    /**
     * Keeps the four collaborators as given, without null checks; a null helper shows up as a
     * NullPointerException only when a method forwarding to it is first called.
     */
    public AppDataManager(Context context,
                          DataSource dbHelper,
                          PreferencesHelper preferencesHelper,
                          NetworkApi apiHelper) {
        mContext = context;
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }

    @Override
    public int getAlarmTime() {
        return mPreferencesHelper.getAlarmTime();
    }

    @Override
    public Single<JSONObject> queryDevice(String sign) {
        // Reaches the same call as the visitorLoginBySign method near the end, with sign passed
        // through as its only argument.
        return mApiHelper.visitorLoginBySign(sign);
    }

    @Override
    public void setRemindSitStart(int remindSitStart) {
         mPreferencesHelper.setRemindSitStart(remindSitStart);
    }

    @Override
    public int getRemindDisturbEnd() {
        return mPreferencesHelper.getRemindDisturbEnd();
    }

    @Override
    public Single<H5Response> queryH5Page(String cmd) {
        // Same H5Response request as getH5Page further down; cmd fills the single argument that
        // getH5Page names token.
        return mApiHelper.getH5Page(cmd);
    }

    @Override
    public void setScreenWidth(int screenWidth) {
         mPreferencesHelper.setScreenWidth(screenWidth);
    }

    @Override
    public int getRemindDisturbStart() {
        return mPreferencesHelper.getRemindDisturbStart();
    }

    @Override
    public Single<GetConfigResponse> queryConfig(String cmd) {
        // Same GetConfigResponse request as getConfig further down, with cmd in the position
        // getConfig calls token.
        return mApiHelper.getConfig(cmd);
    }

    @Override
    public void setScreenHeight(int screenHeight) {
         mPreferencesHelper.setScreenHeight(screenHeight);
    }

    @Override
    public int getStep(int defaultStep) {
        // defaultStep is handed to the preferences helper, which alone decides when it comes back
        // instead of a stored step.
        return mPreferencesHelper.getStep(defaultStep);
    }

    @Override
    public boolean isRemindDisturb() {
        return mPreferencesHelper.isRemindDisturb();
    }

    @Override
    public void setStep(int step) {
         mPreferencesHelper.setStep(step);
    }

    @Override
    public boolean isRemindAppTwitter() {
        return mPreferencesHelper.isRemindAppTwitter();
    }

    @Override
    public void setPauseCount(int pauseCount) {
         mPreferencesHelper.setPauseCount(pauseCount);
    }

    @Override
    public boolean isRemindAppFacebook() {
        return mPreferencesHelper.isRemindAppFacebook();
    }

    @Override
    public void setGoal(int goal) {
         mPreferencesHelper.setGoal(goal);
    }

    @Override
    public boolean isRemindAppWb() {
        return mPreferencesHelper.isRemindAppWb();
    }

    @Override
    public void setBattery(int battery) {
         mPreferencesHelper.setBattery(battery);
    }

    @Override
    public boolean isRemindAppWechat() {
        return mPreferencesHelper.isRemindAppWechat();
    }

    @Override
    public void setOtherLocation(int otherLocation) {
         mPreferencesHelper.setOtherLocation(otherLocation);
    }

    @Override
    public boolean isRemindAppQq() {
        return mPreferencesHelper.isRemindAppQq();
    }

    @Override
    public int getRemindSitEnd() {
        return mPreferencesHelper.getRemindSitEnd();
    }

    @Override
    public void setThemeTimeBottom(int themeTimeBottom) {
         mPreferencesHelper.setThemeTimeBottom(themeTimeBottom);
    }

    @Override
    public int getRemindSitStart() {
        return mPreferencesHelper.getRemindSitStart();
    }

    @Override
    public void setThemeTimeTop(int themeTimeTop) {
         mPreferencesHelper.setThemeTimeTop(themeTimeTop);
    }

    @Override
    public void setThemeTimeLocation(int themeTimeLocation) {
         mPreferencesHelper.setThemeTimeLocation(themeTimeLocation);
    }

    @Override
    public boolean isRemindSit() {
        return mPreferencesHelper.isRemindSit();
    }

    @Override
    public boolean isRemindAppAlarm() {
        return mPreferencesHelper.isRemindAppAlarm();
    }

    @Override
    public boolean isRemindSms() {
        return mPreferencesHelper.isRemindSms();
    }

    @Override
    public boolean isRemindCall() {
        return mPreferencesHelper.isRemindCall();
    }

    @Override
    public String getTestUser() {
        return mPreferencesHelper.getTestUser();
    }

    @Override
    public String getTestPass() {
        return mPreferencesHelper.getTestPass();
    }

    @Override
    public String getBandImage() {
        return mPreferencesHelper.getBandImage();
    }

    @Override
    public int getScreenWidth() {
        return mPreferencesHelper.getScreenWidth();
    }

    @Override
    public int getScreenHeight() {
        return mPreferencesHelper.getScreenHeight();
    }

    @Override
    public int getGoal() {
        return mPreferencesHelper.getGoal();
    }

    @Override
    public String getToday() {
        return mPreferencesHelper.getToday();
    }

    @Override
    public int getBattery() {
        return mPreferencesHelper.getBattery();
    }

    @Override
    public String getBandVersion() {
        return mPreferencesHelper.getBandVersion();
    }

    @Override
    public String getMac() {
        return mPreferencesHelper.getMac();
    }

    @Override
    public boolean isOtherWeather() {
        return mPreferencesHelper.isOtherWeather();
    }

    @Override
    public Single<JSONObject> uploadFile(String name, File file) {
        // Sends file through uploadImage; name takes the first argument, the one the uploadImage
        // method further down calls token, so it must carry what that endpoint expects in that
        // position.
        return mApiHelper.uploadImage(name,file);
    }

    @Override
    public Single<JSONObject> submitText(String cmd, String text) {
        // Calls getWechatInfo with cmd as its token and text as its type argument, the same
        // request getWechatInfo further down sends.
        return mApiHelper.getWechatInfo(cmd,text);
    }

    @Override
    public Single<JSONObject> submitTextPair(String cmd, String key, String value, String extra) {
        // Calls loginOauth, mapping cmd, key, value and extra in order onto the from, oauthCode,
        // username and avatar arguments used by the named loginOauth method.
        return mApiHelper.loginOauth(cmd,key,value,extra);
    }

    @Override
    public Single<JSONObject> submitWithCount(String cmd, String key1, String key2, int value) {
        // Calls getDataDetail with cmd, key1 and key2 as token, dataStyle and date, and the int
        // value as page; for example, submitWithCount(t, s, d, 2) sends the same request as
        // getDataDetail(t, s, d, 2).
        return mApiHelper.getDataDetail(cmd,key1,key2,value);
    }

    @Override
    public Single<JSONObject> submitWithExtra(String cmd, String key1) {
        // Calls getThemeList with cmd as token and key1 as the mac argument.
        return mApiHelper.getThemeList(cmd,key1);
    }

    @Override
    public Single<ResultResponse> submitFive(String cmd, String param, String keyFirst, String keySecond, String value) {
        // Calls register; the five strings map in order to mobile, password, cPassword, code and
        // lang, so swapping keyFirst and keySecond would send the code as the confirmation
        // password.
        return mApiHelper.register(cmd,param,keyFirst,keySecond,value);
    }

    @Override
    public Single<ResultResponse> submitSix(String cmd, String param, String key1, String key2, String key3, String key4) {
        // Calls produceDevice; the six strings map in order to username, password, agentId,
        // devicecat, batchId and mac, as named in the produceDevice method further down.
        return mApiHelper.produceDevice(cmd,param,key1,key2,key3,key4);
    }

    @Override
    public Single<ResultResponse> submitForm(String cmd, Map<String, String> params) {
        // Calls addFeedback with cmd as token; params is passed on as the same Map reference.
        return mApiHelper.addFeedback(cmd,params);
    }

    @Override
    public Single<ResultResponse> submitMap(Map<String, String> map) {
        // Calls registerOauth with the map alone; no token or cmd is added here.
        return mApiHelper.registerOauth(map);
    }

    @Override
    public String getToken() {
        return mPreferencesHelper.getToken();
    }

    @Override
    public void setLockSleep(int lockSleep) {
         mPreferencesHelper.setLockSleep(lockSleep);
    }

    @Override
    public void setLoggedInMode(LoggedInMode mode) {
         mPreferencesHelper.setLoggedInMode(mode);
    }

    @Override
    public void setUserId(Long userId) {
         mPreferencesHelper.setUserId(userId);
    }

    @Override
    public void setToken(String token) {
         mPreferencesHelper.setToken(token);
    }

    /**
     * Writes six values through this class's own setters, in a fixed order: token, user id, login
     * mode, user name, email, avatar. setUserAsLoggedOut passes null for every one of them except
     * the mode.
     */
    public void updateUserInfo(String token, Long userId, DataManager.LoggedInMode loggedInMode, String userName, String email, String avatar) {
        setToken(token);
        setUserId(userId);
        setLoggedInMode(loggedInMode);
        setUserName(userName);
        setEmail(email);
        setAvatar(avatar);
    }

    @Override
    public void setOnceAlarm(boolean once) {
         mPreferencesHelper.setOnceAlarm(once);
    }

    @Override
    public boolean isOtherWristsLight() {
        return mPreferencesHelper.isOtherWristsLight();
    }

    @Override
    public String getOtherTimeFormat() {
        return mPreferencesHelper.getOtherTimeFormat();
    }

    @Override
    public int getThemeTimeBottom() {
        return mPreferencesHelper.getThemeTimeBottom();
    }

    @Override
    public int getThemeTimeTop() {
        return mPreferencesHelper.getThemeTimeTop();
    }

    @Override
    public int getThemeTimeLocation() {
        return mPreferencesHelper.getThemeTimeLocation();
    }

    @Override
    public String getThemeColor() {
        return mPreferencesHelper.getThemeColor();
    }

    @Override
    public String getThemePicturePath() {
        return mPreferencesHelper.getThemePicturePath();
    }

    @Override
    public Long getUserId() {
        return mPreferencesHelper.getUserId();
    }

    @Override
    public String getBandName() {
        return mPreferencesHelper.getBandName();
    }

    @Override
    public String getAvatar() {
        return mPreferencesHelper.getAvatar();
    }

    /**
     * No setter for the lock, remind, theme, visitor-code, alarm or screen values is called here,
     * so this method leaves those stored values in place.
     */
    @Override
    public void setUserAsLoggedOut() {
        // Clears the account fields and sets the mode to LOGGED_IN_MODE_LOGGED_OUT. The following
        // calls then reset the band data: mac, name, image, version and today become null, and
        // step, battery, pause count and goal become 0.
        updateUserInfo(null, null, DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT, null, null, null);
        setMac(null);
        setStep(0);
        setBattery(0);
        setBandName(null);
        setBandImage(null);
        setBandVersion(null);
        setToday(null);
        setEmail(null);
        setPauseCount(0);
        setGoal(0);
    }

    @Override
    public Single<JSONObject> queryPair(String cmd, String key) {
        // Calls getMyDataDetail with cmd as token and key as id.
        return mApiHelper.getMyDataDetail(cmd,key);
    }

    @Override
    public Single<ResultResponse> queryTriple(String cmd, String key1, String key2) {
        // Calls addAlarm with cmd as token, key1 as time and key2 as type; the result arrives as a
        // ResultResponse rather than raw JSON.
        return mApiHelper.addAlarm(cmd,key1,key2);
    }

    @Override
    public Single<ResultResponse> queryQuad(String cmd, String key1, String key2, String key3) {
        // Calls changePassword; key1, key2 and key3 land on oldPassword, newPassword and
        // cNewPassword, in that order.
        return mApiHelper.changePassword(cmd,key1,key2,key3);
    }

    @Override
    public Single<ResultResponse> queryQuint(String cmd, String param, String key1, String key2, String key3) {
        // Calls bindAccount with cmd as token, and with param, key1, key2 and key3 as account,
        // password, cPassword and code.
        return mApiHelper.bindAccount(cmd,param,key1,key2,key3);
    }

    /**
     * Unlike queryWithMap, this variant takes the map alone, with no cmd. The two are not
     * interchangeable even though both end in a map.
     */
    @Override
    public Single<ResultResponse> queryWithParams(Map<String, String> map) {
        // Reaches the same call as the editUser method further down.
        return mApiHelper.editUser(map);
    }

    @Override
    public Single<ResultResponse> queryWithMap(String cmd, Map<String, String> map) {
        // Calls setTheme with cmd as token; map is forwarded as the same reference.
        return mApiHelper.setTheme(cmd,map);
    }

    @Override
    public String getVisitorCode() {
        return mPreferencesHelper.getVisitorCode();
    }

    @Override
    public void setLockStep(int lockStep) {
         mPreferencesHelper.setLockStep(lockStep);
    }

    @Override
    public void setVisitorCode(String visitorCode) {
         mPreferencesHelper.setVisitorCode(visitorCode);
    }

    @Override
    public void setRemindDisturb(boolean remindDisturb) {
         mPreferencesHelper.setRemindDisturb(remindDisturb);
    }

    @Override
    public int getLockSleep() {
        return mPreferencesHelper.getLockSleep();
    }

    @Override
    public Single<ResultResponse> updateValue(String cmd, String value) {
        // Calls deleteAlarm with cmd as token and value as the id of the alarm.
        return mApiHelper.deleteAlarm(cmd,value);
    }

    @Override
    public Single<JSONObject> updateTriple(String cmd, String param, String value) {
        // Calls getMyDataList with cmd as token, param as type and value as date, returning raw
        // JSON.
        return mApiHelper.getMyDataList(cmd,param,value);
    }

    @Override
    public Single<JSONObject> updateQuad(String cmd, String param, String key1, String value2) {
        // Calls getData with cmd, param, key1 and value2 as token, dataStyle, id and date.
        return mApiHelper.getData(cmd,param,key1,value2);
    }

    @Override
    public Single<ResultResponse> updateQuint(String cmd, String key1, String key2, String key3, String value3) {
        // Calls setPassword; cmd, key1, key2, key3 and value3 map in order to mobile, password,
        // cPassword, code and lang.
        return mApiHelper.setPassword(cmd,key1,key2,key3,value3);
    }

    @Override
    public Single<ResultResponse> updateWithParams(String cmd, Map<String, String> map) {
        // Calls updateSettings with cmd as token and the map unchanged.
        return mApiHelper.updateSettings(cmd,map);
    }

    @Override
    public void setLockHeart(int lockHeart) {
         mPreferencesHelper.setLockHeart(lockHeart);
    }

    @Override
    public void setTestUser(String user) {
         mPreferencesHelper.setTestUser(user);
    }

    @Override
    public void setRemindAppTwitter(boolean remindAppTwitter) {
         mPreferencesHelper.setRemindAppTwitter(remindAppTwitter);
    }

    @Override
    public int getLockStep() {
        return mPreferencesHelper.getLockStep();
    }

    @Override
    public Single<JSONObject> deleteValue(String cmd, String value) {
        // Calls getMyDataByDate with cmd as token and value as date, yielding raw JSON.
        return mApiHelper.getMyDataByDate(cmd,value);
    }

    @Override
    public Single<ResultResponse> deleteTriple(String cmd, String param, String value) {
        // Calls verifyCode with cmd as the mobile, param as the code and value as the lang.
        return mApiHelper.verifyCode(cmd,param,value);
    }

    @Override
    public Single<JSONObject> deleteQuad(String cmd, String param, String key1, String value2) {
        // Calls getWeather with cmd as token, param as lat, key1 as lon and value2 as lang.
        return mApiHelper.getWeather(cmd,param,key1,value2);
    }

    @Override
    public Single<ResultResponse> deleteWithParams(String cmd, Map<String, String> map) {
        // Calls editAlarm with cmd as token and the map unchanged.
        return mApiHelper.editAlarm(cmd,map);
    }

    @Override
    public void setLockFatigue(int lockFatigue) {
         mPreferencesHelper.setLockFatigue(lockFatigue);
    }

    @Override
    public void setBandImage(String image) {
         mPreferencesHelper.setBandImage(image);
    }

    @Override
    public void setRemindAppFacebook(boolean remindAppFacebook) {
         mPreferencesHelper.setRemindAppFacebook(remindAppFacebook);
    }

    @Override
    public int getLockHeart() {
        return mPreferencesHelper.getLockHeart();
    }

    @Override
    public Single<JSONObject> sendCommand(String cmd, String param1, String param2) {
        // Calls bindDevice with cmd as token, param1 as mac and param2 as hardType; stored band
        // values such as the mac are not written here.
        return mApiHelper.bindDevice(cmd,param1,param2);
    }

    @Override
    public Single<JSONObject> sendCommandTriple(String cmd, String param1, String param2) {
        // Calls login, so cmd carries the mobile, param1 the password and param2 the lang; the
        // token in the result is not stored by this method.
        return mApiHelper.login(cmd,param1,param2);
    }

    @Override
    public Single<JSONObject> sendCommandQuad(String cmd, String key, String param1, String param2) {
        // Calls sendVerificationCode with cmd, key, param1 and param2 as mobile, type, lang and
        // sign.
        return mApiHelper.sendVerificationCode(cmd,key,param1,param2);
    }

    @Override
    public void setLockOxygen(int lockOxygen) {
         mPreferencesHelper.setLockOxygen(lockOxygen);
    }

    @Override
    public void setToday(String today) {
         mPreferencesHelper.setToday(today);
    }

    @Override
    public void setRemindAppWb(boolean remindAppWb) {
         mPreferencesHelper.setRemindAppWb(remindAppWb);
    }

    @Override
    public int getLockFatigue() {
        return mPreferencesHelper.getLockFatigue();
    }

    @Override
    public Single<JSONObject> checkStatus(String cmd, String status) {
        // Calls getUserIndex with cmd as token and status as the date argument.
        return mApiHelper.getUserIndex(cmd,status);
    }

    @Override
    public void setLockBlood(int lockBlood) {
         mPreferencesHelper.setLockBlood(lockBlood);
    }

    @Override
    public void setBandVersion(String version) {
         mPreferencesHelper.setBandVersion(version);
    }

    @Override
    public void setRemindAppWechat(boolean remindAppWechat) {
         mPreferencesHelper.setRemindAppWechat(remindAppWechat);
    }

    @Override
    public int getLockOxygen() {
        return mPreferencesHelper.getLockOxygen();
    }

    @Override
    public Single<ProduceResponse> fetchProduce(String cmd, String name) {
        // Calls getProduceInfo with cmd and name as its username and password, yielding a
        // ProduceResponse.
        return mApiHelper.getProduceInfo(cmd,name);
    }

    @Override
    public void setLockDial(int lockDial) {
         mPreferencesHelper.setLockDial(lockDial);
    }

    @Override
    public void setMac(String mac) {
         mPreferencesHelper.setMac(mac);
    }

    @Override
    public void setRemindAppQq(boolean remindAppQq) {
         mPreferencesHelper.setRemindAppQq(remindAppQq);
    }

    @Override
    public int getLockBlood() {
        return mPreferencesHelper.getLockBlood();
    }

    @Override
    public void setLockUpdate(int lockUpdate) {
         mPreferencesHelper.setLockUpdate(lockUpdate);
    }

    @Override
    public void setOtherTimeFormat(String otherTimeFormat) {
         mPreferencesHelper.setOtherTimeFormat(otherTimeFormat);
    }

    @Override
    public void setRemindSit(boolean remindSit) {
         mPreferencesHelper.setRemindSit(remindSit);
    }

    @Override
    public int getLockDial() {
        return mPreferencesHelper.getLockDial();
    }

    @Override
    public void setLockPhoto(int lockPhoto) {
         mPreferencesHelper.setLockPhoto(lockPhoto);
    }

    @Override
    public void setThemeColor(String themeColor) {
         mPreferencesHelper.setThemeColor(themeColor);
    }

    @Override
    public void setRemindAppAlarm(boolean remindAppAlarm) {
         mPreferencesHelper.setRemindAppAlarm(remindAppAlarm);
    }

    @Override
    public int getLockUpdate() {
        return mPreferencesHelper.getLockUpdate();
    }

    @Override
    public void setLockThird(int lockThird) {
         mPreferencesHelper.setLockThird(lockThird);
    }

    @Override
    public void setThemePicturePath(String themePicturePath) {
         mPreferencesHelper.setThemePicturePath(themePicturePath);
    }

    @Override
    public void setRemindSms(boolean remindSms) {
         mPreferencesHelper.setRemindSms(remindSms);
    }

    @Override
    public int getLockPhoto() {
        return mPreferencesHelper.getLockPhoto();
    }

    @Override
    public void setLockCall(int lockCall) {
         mPreferencesHelper.setLockCall(lockCall);
    }

    @Override
    public void setThemeId(String themeId) {
         mPreferencesHelper.setThemeId(themeId);
    }

    @Override
    public void setRemindCall(boolean remindCall) {
         mPreferencesHelper.setRemindCall(remindCall);
    }

    @Override
    public int getLockThird() {
        return mPreferencesHelper.getLockThird();
    }

    @Override
    public void setLockMessage(int lockMessage) {
         mPreferencesHelper.setLockMessage(lockMessage);
    }

    @Override
    public void setUserName(String name) {
         mPreferencesHelper.setUserName(name);
    }

    @Override
    public String getUserAccount() {
        return mPreferencesHelper.getUserAccount();
    }

    @Override
    public void setOtherWeather(boolean otherWeather) {
         mPreferencesHelper.setOtherWeather(otherWeather);
    }

    @Override
    public int getLockCall() {
        return mPreferencesHelper.getLockCall();
    }

    @Override
    public void setLockClock(int lockClock) {
         mPreferencesHelper.setLockClock(lockClock);
    }

    @Override
    public void setBandName(String name) {
         mPreferencesHelper.setBandName(name);
    }

    @Override
    public void setOtherHeartrate(boolean otherHeartrate) {
         mPreferencesHelper.setOtherHeartrate(otherHeartrate);
    }

    @Override
    public int getLockMessage() {
        return mPreferencesHelper.getLockMessage();
    }

    @Override
    public void setLockSit(int lockSit) {
         mPreferencesHelper.setLockSit(lockSit);
    }

    @Override
    public void setEmail(String email) {
         mPreferencesHelper.setEmail(email);
    }

    @Override
    public void setOtherWristsLight(boolean otherWristsLight) {
         mPreferencesHelper.setOtherWristsLight(otherWristsLight);
    }

    @Override
    public int getLockClock() {
        return mPreferencesHelper.getLockClock();
    }

    @Override
    public void setLockApp(int lockApp) {
         mPreferencesHelper.setLockApp(lockApp);
    }

    @Override
    public void setAvatar(String avatar) {
         mPreferencesHelper.setAvatar(avatar);
    }

    @Override
    public int getLockSit() {
        return mPreferencesHelper.getLockSit();
    }

    @Override
    public Single<JSONObject> startSync(String sessionCmd) {
        // Calls getPowerOnAdvertisement with sessionCmd as its token.
        return mApiHelper.getPowerOnAdvertisement(sessionCmd);
    }

    @Override
    public void setLockTrouble(int lockTrouble) {
         mPreferencesHelper.setLockTrouble(lockTrouble);
    }

    @Override
    public int getLockApp() {
        return mPreferencesHelper.getLockApp();
    }

    @Override
    public Single<JSONObject> stopSync(String type) {
        // Calls getSportsClassify, passing type where the named method takes token.
        return mApiHelper.getSportsClassify(type);
    }

    @Override
    public void setLockSearch(int lockSearch) {
         mPreferencesHelper.setLockSearch(lockSearch);
    }

    @Override
    public int getLockTrouble() {
        return mPreferencesHelper.getLockTrouble();
    }

    @Override
    public Single<JSONObject> resetDevice(String cmd) {
        // Calls getSettings with cmd as token; it sends the same request as the getSettings method
        // further down.
        return mApiHelper.getSettings(cmd);
    }

    @Override
    public void setLockFormat(int lockFormat) {
         mPreferencesHelper.setLockFormat(lockFormat);
    }

    @Override
    public int getLockSearch() {
        return mPreferencesHelper.getLockSearch();
    }

    @Override
    public Single<ResultResponse> clearCache(String cmd) {
        // Calls unbindDevice with cmd as token; no stored preference is cleared here.
        return mApiHelper.unbindDevice(cmd);
    }

    @Override
    public void setLockScreen(int lockScreen) {
         mPreferencesHelper.setLockScreen(lockScreen);
    }

    @Override
    public int getLockFormat() {
        return mPreferencesHelper.getLockFormat();
    }

    @Override
    public Single<JSONObject> startTest(String type) {
        // Calls visitorLoginByCode with type as the code.
        return mApiHelper.visitorLoginByCode(type);
    }

    @Override
    public void setLockWalk(int lockWalk) {
         mPreferencesHelper.setLockWalk(lockWalk);
    }

    @Override
    public int getLockScreen() {
        return mPreferencesHelper.getLockScreen();
    }

    @Override
    public Single<JSONObject> stopTest(String data) {
        // Calls getFeedbackList with data as token.
        return mApiHelper.getFeedbackList(data);
    }

    @Override
    public void setLockRun(int lockRun) {
         mPreferencesHelper.setLockRun(lockRun);
    }

    @Override
    public int getLockWalk() {
        return mPreferencesHelper.getLockWalk();
    }

    @Override
    public Single<JSONObject> syncTime(String clock) {
        // Calls getAlarmList with clock as token; the returned JSON is not applied to the stored
        // alarm settings here.
        return mApiHelper.getAlarmList(clock);
    }

    @Override
    public void setLockDriver(int lockDriver) {
         mPreferencesHelper.setLockDriver(lockDriver);
    }

    @Override
    public int getLockRun() {
        return mPreferencesHelper.getLockRun();
    }

    @Override
    public Single<JSONObject> readBattery(String clock) {
        // Calls getUserInfo with clock as token; the stored battery value is neither read nor
        // written.
        return mApiHelper.getUserInfo(clock);
    }

    @Override
    public void setAlarmTime(int alarmTime) {
         mPreferencesHelper.setAlarmTime(alarmTime);
    }

    @Override
    public int getLockDriver() {
        return mPreferencesHelper.getLockDriver();
    }

    @Override
    public Single<JSONObject> readHeartRate(String clock) {
        // Calls getMyData with clock as token.
        return mApiHelper.getMyData(clock);
    }

    @Override
    public void setRemindDisturbEnd(int remindDisturbEnd) {
         mPreferencesHelper.setRemindDisturbEnd(remindDisturbEnd);
    }

    /**
     * Returns an int although setLoggedInMode takes the enum; the preferences helper decides how
     * the enum becomes that int, so check it before comparing with getValue() or ordinal().
     */
    @Override
    public int getLoggedInMode() {
        return mPreferencesHelper.getLoggedInMode();
    }

    @Override
    public Single<ResultResponse> readOxygen(String clock) {
        // Calls getAboutUs with clock as token, returning a ResultResponse.
        return mApiHelper.getAboutUs(clock);
    }

    @Override
    public void setRemindDisturbStart(int remindDisturbStart) {
         mPreferencesHelper.setRemindDisturbStart(remindDisturbStart);
    }

    @Override
    public Single<JSONObject> readSteps(String clock) {
        // Calls checkUpdate with clock as token; stored step values are not touched.
        return mApiHelper.checkUpdate(clock);
    }

    @Override
    public void setRemindSitEnd(int remindSitEnd) {
         mPreferencesHelper.setRemindSitEnd(remindSitEnd);
    }

    @Override
    public boolean isOnceAlarm() {
        return mPreferencesHelper.isOnceAlarm();
    }

    // The server's endpoints under their own names, as the presenters call them.
    @Override
    public Single<JSONObject> getPowerOnAdvertisement(String token) {
        return mApiHelper.getPowerOnAdvertisement(token);
    }

    @Override
    public Single<H5Response> getH5Page(String token) {
        return mApiHelper.getH5Page(token);
    }

    @Override
    public Single<GetConfigResponse> getConfig(String token) {
        return mApiHelper.getConfig(token);
    }

    @Override
    public Single<JSONObject> uploadImage(String token, File file) {
        return mApiHelper.uploadImage(token, file);
    }

    @Override
    public Single<JSONObject> getMyDataByDate(String token, String date) {
        return mApiHelper.getMyDataByDate(token, date);
    }

    @Override
    public Single<JSONObject> login(String mobile, String password, String lang) {
        return mApiHelper.login(mobile, password, lang);
    }

    @Override
    public Single<JSONObject> getDataDetail(String token, String dataStyle, String date, int page) {
        return mApiHelper.getDataDetail(token, dataStyle, date, page);
    }

    @Override
    public Single<JSONObject> sendVerificationCode(String mobile, String type, String lang, String sign) {
        return mApiHelper.sendVerificationCode(mobile, type, lang, sign);
    }

    @Override
    public Single<ResultResponse> setPassword(String mobile, String password, String cPassword, String code, String lang) {
        return mApiHelper.setPassword(mobile, password, cPassword, code, lang);
    }

    @Override
    public Single<ResultResponse> produceDevice(String username, String password, String agentId, String devicecat, String batchId, String mac) {
        return mApiHelper.produceDevice(username, password, agentId, devicecat, batchId, mac);
    }

    @Override
    public Single<ResultResponse> addFeedback(String token, Map<String, String> map) {
        return mApiHelper.addFeedback(token, map);
    }

    @Override
    public Single<ResultResponse> editUser(Map<String, String> map) {
        return mApiHelper.editUser(map);
    }

    @Override
    public Single<JSONObject> getUserIndex(String token, String date) {
        return mApiHelper.getUserIndex(token, date);
    }

    @Override
    public Single<ResultResponse> verifyCode(String mobile, String code, String lang) {
        return mApiHelper.verifyCode(mobile, code, lang);
    }

    @Override
    public Single<ResultResponse> changePassword(String token, String oldPassword, String newPassword, String cNewPassword) {
        return mApiHelper.changePassword(token, oldPassword, newPassword, cNewPassword);
    }

    @Override
    public Single<ResultResponse> register(String mobile, String password, String cPassword, String code, String lang) {
        return mApiHelper.register(mobile, password, cPassword, code, lang);
    }

    @Override
    public Single<ResultResponse> updateSettings(String token, Map<String, String> map) {
        return mApiHelper.updateSettings(token, map);
    }

    @Override
    public Single<ResultResponse> registerOauth(Map<String, String> map) {
        return mApiHelper.registerOauth(map);
    }

    @Override
    public Single<ResultResponse> deleteAlarm(String token, String id) {
        return mApiHelper.deleteAlarm(token, id);
    }

    @Override
    public Single<JSONObject> bindDevice(String token, String mac, String hardType) {
        return mApiHelper.bindDevice(token, mac, hardType);
    }

    @Override
    public Single<JSONObject> getData(String token, String dataStyle, String id, String date) {
        return mApiHelper.getData(token, dataStyle, id, date);
    }

    @Override
    public Single<ResultResponse> bindAccount(String token, String account, String password, String cPassword, String code) {
        return mApiHelper.bindAccount(token, account, password, cPassword, code);
    }

    @Override
    public Single<ResultResponse> editAlarm(String token, Map<String, String> map) {
        return mApiHelper.editAlarm(token, map);
    }

    @Override
    public Single<JSONObject> getThemeList(String token, String mac) {
        return mApiHelper.getThemeList(token, mac);
    }

    @Override
    public Single<ResultResponse> addAlarm(String token, String time, String type) {
        return mApiHelper.addAlarm(token, time, type);
    }

    @Override
    public Single<JSONObject> getWeather(String token, String lat, String lon, String lang) {
        return mApiHelper.getWeather(token, lat, lon, lang);
    }

    @Override
    public Single<ResultResponse> setTheme(String token, Map<String, String> map) {
        return mApiHelper.setTheme(token, map);
    }

    @Override
    public Single<JSONObject> getWechatInfo(String token, String type) {
        return mApiHelper.getWechatInfo(token, type);
    }

    @Override
    public Single<JSONObject> getMyDataList(String token, String type, String date) {
        return mApiHelper.getMyDataList(token, type, date);
    }

    @Override
    public Single<JSONObject> loginOauth(String from, String oauthCode, String username, String avatar) {
        return mApiHelper.loginOauth(from, oauthCode, username, avatar);
    }

    @Override
    public Single<JSONObject> getMyDataDetail(String token, String id) {
        return mApiHelper.getMyDataDetail(token, id);
    }

    @Override
    public Single<ProduceResponse> getProduceInfo(String username, String password) {
        return mApiHelper.getProduceInfo(username, password);
    }

    @Override
    public Single<JSONObject> getUserInfo(String token) {
        return mApiHelper.getUserInfo(token);
    }

    @Override
    public Single<JSONObject> visitorLoginBySign(String sign) {
        return mApiHelper.visitorLoginBySign(sign);
    }

    @Override
    public Single<JSONObject> visitorLoginByCode(String code) {
        return mApiHelper.visitorLoginByCode(code);
    }

    @Override
    public Single<ResultResponse> unbindDevice(String token) {
        return mApiHelper.unbindDevice(token);
    }

    @Override
    public Single<JSONObject> getFeedbackList(String token) {
        return mApiHelper.getFeedbackList(token);
    }

    @Override
    public Single<JSONObject> getSettings(String token) {
        return mApiHelper.getSettings(token);
    }

    @Override
    public Single<JSONObject> getMyData(String token) {
        return mApiHelper.getMyData(token);
    }

    @Override
    public Single<JSONObject> getAlarmList(String token) {
        return mApiHelper.getAlarmList(token);
    }

    @Override
    public Single<JSONObject> getSportsClassify(String token) {
        return mApiHelper.getSportsClassify(token);
    }

    @Override
    public Single<ResultResponse> getAboutUs(String token) {
        return mApiHelper.getAboutUs(token);
    }

    @Override
    public Single<JSONObject> checkUpdate(String token) {
        return mApiHelper.checkUpdate(token);
    }
}
