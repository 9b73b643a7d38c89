/*
 * Describes a device by name and MAC address, with five more string fields that Gson fills by
 * their serialized keys. Equality and hash code use only name and mac, so two beans with the same
 * pair but different test or sensor fields count as equal in sets and maps.
 */
package com.mindorks.framework.mvp.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DeviceBean {
    @SerializedName("name")
    private String name;
    @SerializedName("mac")
    private String mac;
    @SerializedName("ble")
    private String ble;
    @SerializedName("testState")
    private String testState;
    @SerializedName("flash")
    private String flash;
    @SerializedName("heart")
    private String heart;
    @SerializedName("three")
    private String three;

    public DeviceBean(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getBle() {
        return ble;
    }

    public String getFlash() {
        return flash;
    }

    public String getHeart() {
        return heart;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getTestState() {
        return testState;
    }

    public String getThree() {
        return three;
    }

    public void setBle(String ble) {
        this.ble = ble;
    }

    public void setFlash(String flash) {
        this.flash = flash;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTestState(String testState) {
        this.testState = testState;
    }

    public void setThree(String three) {
        this.three = three;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof DeviceBean)) {
            return false;
        }
        DeviceBean other = (DeviceBean) obj;
        // Objects.equals treats two null names, or two null macs, as equal, so beans built with
        // nulls still match each other.
        return (Objects.equals(this.getName(), other.getName())
                && Objects.equals(this.getMac(), other.getMac()));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal beans give equal hashes.
        // Changing name or mac through a setter after adding the bean to a HashSet leaves it in
        // the wrong bucket.
        return Objects.hash(this.getName(), this.getMac());
    }
}
