/*
 * Holds one sleep record as parallel integer lists of durations and quality values, plus
 * timestamps that only the three-argument constructor sets.
 */
package com.example.dzsdk.keep;

import java.util.List;

public class SleepData {
    private List<Integer> mDurations;
    private List<Integer> mQuality;
    /**
     * Stays null when the two-argument constructor is used, and it has no setter, so getTimeStamp
     * can return null.
     */
    private List<Integer> timeStamp;

    /**
     * Stores the caller's lists themselves, not copies, so later changes to those lists show
     * through the getters.
     */
    public SleepData(List<Integer> mDurations, List<Integer> mQuality) {
        this.mDurations = mDurations;
        this.mQuality = mQuality;
    }

    public SleepData(List<Integer> mDurations, List<Integer> mQuality, List<Integer> timeStamp) {
        this.mDurations = mDurations;
        this.mQuality = mQuality;
        this.timeStamp = timeStamp;
    }

    public List<Integer> getDurations() {
        return mDurations;
    }

    public List<Integer> getQuality() {
        return mQuality;
    }

    public List<Integer> getTimeStamp() {
        return timeStamp;
    }

    public void setDurations(List<Integer> mDurations) {
        this.mDurations = mDurations;
    }

    public void setQuality(List<Integer> mQuality) {
        this.mQuality = mQuality;
    }
}
