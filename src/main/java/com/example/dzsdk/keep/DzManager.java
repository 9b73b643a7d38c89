/*
 * A facade that implements every DzManagerHelper method by handing the call to one of two helpers.
 * Each method goes either to the Bluetooth helper (BleImpl) or to the network helper
 * (WebClientImpl). Both helpers are created in the private constructor and receive this manager,
 * so they can call back into it. get() builds a new manager on every call; nothing is cached. Each
 * method passes its arguments straight through and returns the helper's result, with no checks,
 * threading or state of its own.
 */
package com.example.dzsdk.keep;

import android.content.Context;

import com.example.dzsdk.ble.BleHelper;
import com.example.dzsdk.ble.BleImpl;
import com.example.dzsdk.web.WebClientImpl;
import com.example.dzsdk.web.WebHelper;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;

import java.util.List;

/**
 * 对外提供的接口都在这里，方法分为蓝牙和网络两类
 */

public class DzManager implements DzManagerHelper {

    /**
     * Takes the device-side calls: connection, sync, alarms, notifications, weather, sit and light
     * settings, and Bluetooth firmware and theme transfer.
     */
    private final BleHelper mBleHelper;
    /**
     * Takes the server-side calls: bind, uploads, replies, BLE state reports and web firmware
     * transfer.
     */
    private final WebHelper mWebHelper;

    /**
     * mBleHelper is built first. While BleImpl's constructor runs, the manager it receives still
     * has a null mWebHelper, so neither constructor can rely on the other helper through this
     * reference.
     */
    private DzManager(Context mContext, RxBleClient bleClient) {
        mBleHelper = new BleImpl(bleClient,mContext,DzManager.this);
        mWebHelper = new WebClientImpl(mContext,DzManager.this);
    }

    /**
     * Each call creates a new BleImpl and WebClientImpl. Code that needs to share them must keep
     * and reuse the returned object.
     */
    public static DzManagerHelper get(Context mContext,RxBleClient bleClient) {
        return new DzManager(mContext,bleClient);
    }

    @Override
    public void connect(String macAddress) {
        mBleHelper.connect(macAddress);
    }

    @Override
    public boolean isConnected() {
        return mBleHelper.isConnected();
    }

    @Override
    public void disconnectedBleDeviceAndConnect() {
        mBleHelper.disconnectedBleDeviceAndConnect();
    }

    @Override
    public RxBleConnection.RxBleConnectionState getConnectionState() {
        return mBleHelper.getConnectionState();
    }

    /**
     * Routed to the web helper, not the Bluetooth one.
     */
    @Override
    public void disposeCount() {
        mWebHelper.disposeCount();
    }

    @Override
    public void bind(String token, String userId) {
        mWebHelper.bind(token,userId);
    }

    /**
     * sid is a String here but an int in uploadBandSport; both methods pass it through unchanged.
     */
    @Override
    public void uploadAppSport(String sid, int runTime, int stepTotal, int calories, List<SportDataBean> sportDataList, String userId) {
        mWebHelper.uploadAppSport(sid,runTime, stepTotal, calories, sportDataList, userId);
    }

    @Override
    public void uploadBandSport(int sid, int type, int imei, int dayStep, List<SportDataBean> sportDataBean, String userId) {
        mWebHelper.uploadBandSport(sid, type, imei, dayStep, sportDataBean, userId);
    }

    @Override
    public void uploadLog(String top, String content, String imei, String sp, String sw, String userId) {
        mWebHelper.uploadLog(top, content, imei, sp, sw, userId);
    }

    @Override
    public void uploadSleep(List<Integer> durationList, List<SleepData> sleepBeanList, String userId) {
        mWebHelper.uploadSleep(durationList, sleepBeanList, userId);
    }

    @Override
    public void uploadHeart(int imei, String userId) {
        mWebHelper.uploadHeart(imei, userId);
    }

    /**
     * Java picks among the three uploadStep overloads by their arguments. uploadStep(5000, userId)
     * lands here, adding longitude and latitude selects the next one, and passing two lists
     * selects the third.
     */
    @Override
    public void uploadStep(int imei, String userId) {
        mWebHelper.uploadStep(imei, userId);
    }

    @Override
    public void uploadStep(int step, double lon, double lat, String userId) {
        mWebHelper.uploadStep(step, lon, lat, userId);
    }

    @Override
    public void uploadStep(List<Integer> stepList, List<Integer> timeStampList, String userId) {
        mWebHelper.uploadStep(stepList, timeStampList, userId);
    }

    /**
     * imei is a String here, while uploadHeart and uploadStep take it as an int.
     */
    @Override
    public void uploadBlood(int hp, int lp, String imei) {
        mWebHelper.uploadBlood(hp, lp, imei);
    }

    @Override
    public void uploadOxygen(int oxygenValue, String imei) {
        mWebHelper.uploadOxygen(oxygenValue,imei);
    }

    @Override
    public void heartReply(String imei, int id, int status) {
        mWebHelper.heartReply(imei, id, status);
    }

    @Override
    public void reply(String imei, String status) {
        mWebHelper.reply(imei, status);
    }

    @Override
    public void bleState(String userId, String type, String macAddress) {
        mWebHelper.bleState(userId, type, macAddress);
    }

    /**
     * firmwareInit, firmwareVerify and firmwareSendPackage go to the Bluetooth helper. The
     * webFirmware* methods near the end form a separate path through the web helper.
     */
    @Override
    public void firmwareInit(int T, int H, int D) {
        mBleHelper.firmwareInit(T, H, D);
    }

    @Override
    public void disconnectedBleDevice() {
        mBleHelper.disconnectedBleDevice();
    }

    @Override
    public void removeBond() {
        mBleHelper.removeBond();
    }

    @Override
    public void findBand() {
        mBleHelper.findBand();
    }

    @Override
    public void syncData() {
        mBleHelper.syncData();
    }

    @Override
    public void resetBand() {
        mBleHelper.resetBand();
    }

    @Override
    public void testModel() {
        mBleHelper.testModel();
    }

    @Override
    public void firmwareVerify() {
        mBleHelper.firmwareVerify();
    }

    /**
     * num is a short, so an int package index needs a cast, and values above 32767 do not fit.
     */
    @Override
    public void firmwareSendPackage(short num, String data) {
        mBleHelper.firmwareSendPackage(num, data);
    }

    @Override
    public void getBattery() {
        mBleHelper.getBattery();
    }

    @Override
    public void addAlarm(boolean addOrRemove, int index, boolean isOpen) {
        mBleHelper.addAlarm(addOrRemove, index, isOpen);
    }

    @Override
    public void writeHour(int hour) {
        mBleHelper.writeHour(hour);
    }

    @Override
    public void writeLangData(int lang) {
        mBleHelper.writeLangData(lang);
    }

    @Override
    public void writeInCallData(String name) {
        mBleHelper.writeInCallData(name);
    }

    @Override
    public void writeCallNotReceiver(String message) {
        mBleHelper.writeCallNotReceiver(message);
    }

    @Override
    public void writeSmsData(String smsData) {
        mBleHelper.writeSmsData(smsData);
    }

    @Override
    public void writeQqData(String QQData) {
        mBleHelper.writeQqData(QQData);
    }

    @Override
    public void writeWXData(String wxData) {
        mBleHelper.writeWXData(wxData);
    }

    @Override
    public void writeFBData(String fbData) {
        mBleHelper.writeFBData(fbData);
    }

    @Override
    public void writeTWData(String twData) {
        mBleHelper.writeTWData(twData);
    }

    @Override
    public void writeWBData(String wbData) {
        mBleHelper.writeWBData(wbData);
    }

    @Override
    public void writeSystemData(String sysData) {
        mBleHelper.writeSystemData(sysData);
    }

    @Override
    public void writeHeartData() {
        mBleHelper.writeHeartData();
    }

    @Override
    public void writeBloodData() {
        mBleHelper.writeBloodData();
    }

    @Override
    public void writeOxygenData() {
        mBleHelper.writeOxygenData();
    }

    @Override
    public void writeChangeThemeData(int flag) {
        mBleHelper.writeChangeThemeData(flag);
    }

    @Override
    public void writeWeatherData(int weatherType, int duration, String cityName, String day, int maxTem, int minTem, int uvLight) {
        mBleHelper.writeWeatherData(weatherType, duration, cityName, day, maxTem, minTem, uvLight);
    }

    @Override
    public void writeLightData(boolean isOpen) {
        mBleHelper.writeLightData(isOpen);
    }

    @Override
    public void writeSitData(boolean isOpen, int beginTime, int endTime) {
        mBleHelper.writeSitData(isOpen, beginTime, endTime);
    }

    /**
     * The array is handed over as the same reference, with no copy made in this method.
     */
    @Override
    public void themeInit(byte[] sendThemeData) {
        mBleHelper.themeInit(sendThemeData);
    }

    @Override
    public void editTheme(int dataType, int length, int frameSize, int numerator) {
        mBleHelper.editTheme(dataType, length, frameSize, numerator);
    }

    @Override
    public void webFirmwareInit(String bytes) {
        mWebHelper.webFirmwareInit(bytes);
    }

    @Override
    public void webFirmwareSendData(String imei, String hex) {
        mWebHelper.webFirmwareSendData(imei, hex);
    }

    @Override
    public void webFirmwareVerify(String hex) {
        mWebHelper.webFirmwareVerify(hex);
    }

    @Override
    public void webFirmwareSendPackage(String hex) {
        mWebHelper.webFirmwareSendPackage(hex);
    }
}
