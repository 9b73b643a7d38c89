/*
 * Holds one weather reading as Gson parses it from JSON: current conditions, forecast extremes, a
 * location and an air-quality pair. Each private field is tied to its JSON key by @SerializedName,
 * and the getters and setters pass values through with no conversion or checks. Numeric fields
 * read back as 0 and text fields as null when their key is missing.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class WeatherResponse {
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The forecast maximum and minimum are ints while the current temperature is a String, so
     * comparing them needs a parse, and nothing here ensures the maximum is not below the minimum.
     */
    public int getForecastTmpMax() {
        return forecastTmpMax;
    }

    public void setForecastTmpMax(int forecastTmpMax) {
        this.forecastTmpMax = forecastTmpMax;
    }

    public int getForecastTmpMin() {
        return forecastTmpMin;
    }

    public void setForecastTmpMin(int forecastTmpMin) {
        this.forecastTmpMin = forecastTmpMin;
    }

    public String getForecastWeather() {
        return forecastWeather;
    }

    public void setForecastWeather(String forecastWeather) {
        this.forecastWeather = forecastWeather;
    }

    public String getForecastWinddirection() {
        return forecastWinddirection;
    }

    public void setForecastWinddirection(String forecastWinddirection) {
        this.forecastWinddirection = forecastWinddirection;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Latitude and longitude are kept as text, exactly as received.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public String getQlty() {
        return qlty;
    }

    public void setQlty(String qlty) {
        this.qlty = qlty;
    }

    /**
     * The quality code and the quality text are stored separately; nothing keeps them in
     * agreement.
     */
    public int getQltyCode() {
        return qltyCode;
    }

    public void setQltyCode(int qltyCode) {
        this.qltyCode = qltyCode;
    }

    /**
     * Status and code are both plain ints with no relation enforced between them, and each reads
     * back as 0 if its key is absent.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    /**
     * Each annotation value equals its field name, so a field can be renamed without changing its
     * JSON key only while its annotation value stays the same.
     */
    @SerializedName(value="code")
    private int code;
    @SerializedName(value="city")
    private String city;
    @SerializedName(value="forecastTmpMax")
    private int forecastTmpMax;
    @SerializedName(value="forecastTmpMin")
    private int forecastTmpMin;
    @SerializedName(value="forecastWeather")
    private String forecastWeather;
    @SerializedName(value="forecastWinddirection")
    private String forecastWinddirection;
    @SerializedName(value="icon")
    private String icon;
    @SerializedName(value="lat")
    private String lat;
    @SerializedName(value="lon")
    private String lon;
    @SerializedName(value="pm")
    private String pm;
    @SerializedName(value="qlty")
    private String qlty;
    @SerializedName(value="qltyCode")
    private int qltyCode;
    @SerializedName(value="status")
    private int status;
    @SerializedName(value="temperature")
    private String temperature;
    @SerializedName(value="weather")
    private String weather;
}
