package com.example.dzsdk.keep;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable wrapper so a list of sleep records can be passed as a single Intent extra
 * (DzBroadcast.updateSleep).
 */
public class WrapSleepBean implements Serializable {

    private List<SleepData> mSleepDatas;

    public WrapSleepBean(List<SleepData> sleepDatas) {
        mSleepDatas = sleepDatas;
    }
}
