/*
 * Declares the operations a web client exposes: device binding, message replies, health and sport
 * uploads, Bluetooth state, the firmware update steps, and disposeCount. The parameters mirror the
 * builders in WebCommand.
 */
package com.example.dzsdk.web;

import com.example.dzsdk.keep.SleepData;
import com.example.dzsdk.keep.SportDataBean;

import java.util.List;

public interface WebHelper {
    void bind(String token, String userId);

    void reply(String sendState, String msgId);

    /**
     * 步数上传
     */
    void uploadStep(int smallTime, String mac);

    /**
     * 步数上传
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    void uploadStep(int smallTime, double longitude, double latitude, String mac);

    /**
     * times and datas are paired by index, as in WebCommand.uploadStep.
     */
    void uploadStep(List<Integer> times, List<Integer> datas, String mac);

    void uploadOxygen(int oxygenVal, String mac);

    void uploadSleep(List<Integer> times, List<SleepData> datas, String mac);

    void uploadBlood(int density, int systolic, String mac);

    void uploadHeart(int bigTime, String mac);

    void uploadLog(String appUid, String appCode, String appVersion, String mac, String errorMsg, String errorCode);

    /**
     * The datas list is the GPS track, in time order.
     */
    void uploadBandSport(int bigTime, int smallTime, int heartRate, int type, List<SportDataBean> datas, String mac);

    /**
     * Here s holds a speed already formatted as text.
     */
    void uploadAppSport(String s, int steps, int heartRate, int type, List<SportDataBean> datas, String mac);

    void bleState(String online, String address, String userId);

    void webFirmwareInit(String mac);

    void webFirmwareVerify(String mac);

    /**
     * Takes a single string s.
     */
    void webFirmwareSendPackage(String s);

    void webFirmwareSendData(String mac, String version);

    void heartReply(String mac, int heartRate, int sendState);

    void disposeCount();
}
