/*
 * Decodes one sync byte array as soon as it is constructed. It reads a version string at a fixed
 * offset, reports it through DzBroadcast, then walks length-prefixed records. Length-10 records
 * fill the parallel step timestamp and step count lists, and any other length above 2 fills the
 * parallel sleep timestamp and SleepData lists, which the getters then expose.
 */
package com.example.dzsdk.ble;

import android.content.Context;

import com.example.dzsdk.keep.DzBroadcast;
import com.example.dzsdk.keep.SleepData;
import com.example.dzsdk.utils.BytesUtils;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class ParseSyncData {

    /**
     * Index 14; parsing starts one past it, at 15, and cuts VERSION_TYPE_LENGTH (12) bytes of
     * version text with cutBytes from 15 to 27.
     */
    private static final int VERSION_TYPE_POS = 12 + 2;

    private static final int VERSION_TYPE_LENGTH = 12;
    /**
     * 步数时间戳(步数长度为8,要看字段长度设置)
     */
    private List<Integer> mStepTimeStamps = new ArrayList<>();
    /**
     * 步数
     */
    private List<Integer> mStepNums = new ArrayList<>();
    /**
     * 版本号
     */
    private String mVersion;
    /**
     * 睡眠时间戳
     */
    private List<Integer> mSleepTimeStamps = new ArrayList<>();

    /**
     * 睡眠数据
     */
    private List<SleepData> mSleepDatas = new ArrayList<>();

    ParseSyncData(byte[] data, Context context) {
        parseSyncData(data, context);
    }

    private void parseSyncData(byte[] data, Context context) {
        int pos = VERSION_TYPE_POS + 1;
        int length = VERSION_TYPE_LENGTH;
        mVersion = BytesUtils.getString(BytesUtils.cutBytes(data, pos, pos + length));
        Logger.i("版本号=" + mVersion);

        // Sent before any record is parsed, so the version is reported even if the record walk
        // stops early.
        DzBroadcast.updateBandVersion(context,mVersion);

        pos += length;

        while (pos < data.length) {
            // The length byte is signed, so a value above 0x7F reads as negative and ends the
            // loop, just like 0, 1 or 2; requiring more than 2 also guarantees pos always
            // advances.
            length = data[pos];
            Logger.d("同步srcBytes.length " + data.length);

            Logger.d("同步pos " + pos);
            Logger.d("同步length " + length);
            if (length <= 2) {
                break;
            }
            // the record length includes the two header bytes
            if (length == 10) {
                // For length 10 the payload runs from pos+2 to pos+10, which is eight bytes:
                // bytesToInt at offset 0 gives the timestamp and at offset 4 the step count. If
                // cutBytes returns null, the record is skipped by its length.
                byte[] cutStepArr = BytesUtils.cutBytes(data, pos + 2, pos + length);
                if (cutStepArr == null) {
                    pos += length;
                    continue;
                }
                int stepTimeStamp = BytesUtils.bytesToInt(cutStepArr, 0);
                int step = BytesUtils.bytesToInt(cutStepArr, 4);
                mStepTimeStamps.add(stepTimeStamp);
                mStepNums.add(step);
                Logger.i("步数=" + step);
                // Date takes milliseconds, so the timestamp is treated as seconds and multiplied
                // by 1000L; the long literal keeps the product from overflowing int.
                Logger.i("步数日期=" + DateUtils.dateToString(new Date(stepTimeStamp * 1000L), DateUtils.DatePattern.ALL_TIME));
            } else {

                byte[] cutArr = BytesUtils.cutBytes(data, pos + 2, pos + length);
                if (cutArr == null) {
                    pos += length;
                    continue;
                }

                int timeStamps = BytesUtils.bytesToInt(cutArr, 0);
                mSleepTimeStamps.add(timeStamps);
                List<Integer> deepNums = new ArrayList<>();
                List<Integer> lightNums = new ArrayList<>();
                int sleepMinutes = 0;
                // After the 4-byte timestamp, each byte yields one deep and one light value via
                // getHigh4 and getLow4. A length-14 record has 12 payload bytes, giving 8 pairs.
                // Only the deep values add to sleepMinutes, which is only logged.
                for (int i = 4; i < cutArr.length; i++) {
                    byte temp = cutArr[i];
                    int deepSleep = BytesUtils.getHigh4(temp);
                    int lightSleep = BytesUtils.getLow4(temp);
                    deepNums.add(deepSleep);
                    lightNums.add(lightSleep);
                    sleepMinutes += deepSleep;
                }
                SleepData sleepData = new SleepData(deepNums, lightNums);
                mSleepDatas.add(sleepData);

                Logger.i("睡眠日期=" + DateUtils.dateToString(new Date(timeStamps * 1000L), DateUtils.DatePattern.ALL_TIME));
                Logger.i("睡眠时长=" + sleepMinutes + "分钟");
            }

            pos = pos + length;
        }

    }

    List<SleepData> getSleepDatas() {
        return mSleepDatas;
    }

    List<Integer> getSleepTimeStamps() {
        return mSleepTimeStamps;
    }

    List<Integer> getStepNums() {
        return mStepNums;
    }

    List<Integer> getStepTimeStamps() {
        return mStepTimeStamps;
    }

    public String getVersion() {
        return mVersion;
    }

    @Override
    public String toString() {
        return "ParseSyncData{" +
                "mStepTimeStamps=" + mStepTimeStamps +
                ", mStepNums=" + mStepNums +
                ", mVersion='" + mVersion + '\'' +
                ", mSleepTimeStamps=" + mSleepTimeStamps +
                ", mSleepDatas=" + mSleepDatas +
                '}';
    }
}
