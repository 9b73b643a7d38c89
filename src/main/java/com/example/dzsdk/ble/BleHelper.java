/*
 * Declares the calls a band connection offers: connect by MAC address and disconnect, band
 * commands such as reset, find and battery, data sync, firmware init, package sending and verify,
 * setting writes and notification text pushes. Only isConnected and getConnectionState return a
 * value. Every other method is void, so results must reach callers some other way.
 */
package com.example.dzsdk.ble;

import com.polidea.rxandroidble2.RxBleConnection;

public interface BleHelper {


    void connect(String mac);

    void disconnectedBleDeviceAndConnect();

    void disconnectedBleDevice();

    void resetBand();

    void findBand();

    void getBattery();

    void removeBond();

    void syncData();

    void firmwareInit(int packageNumber, int packageSize, int crc32token);

    /**
     * packageIndex is a short, so it caps at 32767, and the package content is passed as a String
     * rather than as bytes.
     */
    void firmwareSendPackage(short packageIndex, String fileData);

    void firmwareVerify();

    void writeHour(int h_system);

    boolean isConnected();

    RxBleConnection.RxBleConnectionState getConnectionState();

    void writeLangData(int lang);

    void writeBloodData();

    void writeOxygenData();

    void testModel();

    void editTheme(int type, int numIncHeart, int numIncBP,int numIncSP);

    void writeHeartData();

    void writeSmsData(String data);

    void writeWBData(String data);

    void writeWXData(String data);

    void writeTWData(String data);

    void writeFBData(String data);

    void writeQqData(String data);

    void writeSystemData(String data);

    void writeCallNotReceiver(String data);

    void writeInCallData(String data);


    void writeWeatherData(int weekDay, int tempLower, String desc, String info, int city_day, int city_now, int humidity);

    void writeLightData(boolean light_option);

    void writeChangeThemeData(int theme);


    void writeSitData(boolean isOption, int begin, int end);

    void addAlarm(boolean isOption, int type, boolean smart);

    void themeInit(byte[] mThemeByte);
}
