/*
 * Carries one member's settings record as Gson reads it from JSON, each private field tied to the
 * key in its @SerializedName annotation and exposed through a getter and setter that do no
 * conversion or checking. Most values, including member_id and every reminder and display option,
 * are kept as raw Strings, so callers must interpret the text themselves, and a missing key gives
 * null rather than a default. Only remind_sit_start and remind_sit_end are ints, and they read
 * back as 0 when absent. No field depends on another: setting one leaves all the others untouched.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class UserSettingResponse {
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Returned as a String, whereas the user model declares member_id as an int; code that matches
     * a setting to a user must convert one side.
     */
    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    /**
     * Every remind_app_ value is raw text; nothing here maps it to a boolean, so its meaning is
     * decided by whoever reads it.
     */
    public String getRemind_app_qq() {
        return remind_app_qq;
    }

    public void setRemind_app_qq(String remind_app_qq) {
        this.remind_app_qq = remind_app_qq;
    }

    public String getRemind_app_wechart() {
        return remind_app_wechart;
    }

    public void setRemind_app_wechart(String remind_app_wechart) {
        this.remind_app_wechart = remind_app_wechart;
    }

    public String getRemind_app_wb() {
        return remind_app_wb;
    }

    public void setRemind_app_wb(String remind_app_wb) {
        this.remind_app_wb = remind_app_wb;
    }

    public String getRemind_app_facebook() {
        return remind_app_facebook;
    }

    public void setRemind_app_facebook(String remind_app_facebook) {
        this.remind_app_facebook = remind_app_facebook;
    }

    public String getRemind_app_twitter() {
        return remind_app_twitter;
    }

    public void setRemind_app_twitter(String remind_app_twitter) {
        this.remind_app_twitter = remind_app_twitter;
    }

    /**
     * The call, alarm and SMS reminder values follow the same rule as the app reminders: text in,
     * text out, null when absent.
     */
    public String getRemind_call() {
        return remind_call;
    }

    public void setRemind_call(String remind_call) {
        this.remind_call = remind_call;
    }

    public String getRemind_alarm() {
        return remind_alarm;
    }

    public void setRemind_alarm(String remind_alarm) {
        this.remind_alarm = remind_alarm;
    }

    public String getRemind_sms() {
        return remind_sms;
    }

    public void setRemind_sms(String remind_sms) {
        this.remind_sms = remind_sms;
    }

    /**
     * The disturb window bounds are Strings, unlike the sit window bounds further down, which are
     * ints, so code handling both windows must treat them differently.
     */
    public String getRemind_disturb_start() {
        return remind_disturb_start;
    }

    public void setRemind_disturb_start(String remind_disturb_start) {
        this.remind_disturb_start = remind_disturb_start;
    }

    public String getRemind_disturb_end() {
        return remind_disturb_end;
    }

    public void setRemind_disturb_end(String remind_disturb_end) {
        this.remind_disturb_end = remind_disturb_end;
    }

    /**
     * The three disturb fields are independent: changing the start or end does not update this
     * value, and no check keeps the start before the end.
     */
    public String getRemind_disturb() {
        return remind_disturb;
    }

    public void setRemind_disturb(String remind_disturb) {
        this.remind_disturb = remind_disturb;
    }

    /**
     * An int, so a missing key reads back as 0, the same as a value of 0 actually sent, and a
     * non-numeric JSON value makes Gson reject the whole response.
     */
    public int getRemind_sit_start() {
        return remind_sit_start;
    }

    public void setRemind_sit_start(int remind_sit_start) {
        this.remind_sit_start = remind_sit_start;
    }

    public int getRemind_sit_end() {
        return remind_sit_end;
    }

    public void setRemind_sit_end(int remind_sit_end) {
        this.remind_sit_end = remind_sit_end;
    }

    /**
     * Unlike its window bounds, the sit value itself stays a String.
     */
    public String getRemind_sit() {
        return remind_sit;
    }

    public void setRemind_sit(String remind_sit) {
        this.remind_sit = remind_sit;
    }

    /**
     * The other_ values are all Strings passed through unchanged, so parsing or validation is left
     * to the caller.
     */
    public String getOther_weather() {
        return other_weather;
    }

    public void setOther_weather(String other_weather) {
        this.other_weather = other_weather;
    }

    public String getOther_wrists_light() {
        return other_wrists_light;
    }

    public void setOther_wrists_light(String other_wrists_light) {
        this.other_wrists_light = other_wrists_light;
    }

    public String getOther_time_format() {
        return other_time_format;
    }

    public void setOther_time_format(String other_time_format) {
        this.other_time_format = other_time_format;
    }

    public String getOther_localtion() {
        return other_localtion;
    }

    public void setOther_localtion(String other_localtion) {
        this.other_localtion = other_localtion;
    }

    public String getOther_heartrate() {
        return other_heartrate;
    }

    public void setOther_heartrate(String other_heartrate) {
        this.other_heartrate = other_heartrate;
    }

    public String getOther_find_bracelet() {
        return other_find_bracelet;
    }

    public void setOther_find_bracelet(String other_find_bracelet) {
        this.other_find_bracelet = other_find_bracelet;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    /**
     * The getter and setter names keep the them_ spelling of the field and JSON key; Gson binds
     * through the field annotation, not the accessors, so renaming the accessors does not affect
     * parsing.
     */
    public String getThem_time_top() {
        return them_time_top;
    }

    public void setThem_time_top(String them_time_top) {
        this.them_time_top = them_time_top;
    }

    public String getThem_time_bottom() {
        return them_time_bottom;
    }

    public void setThem_time_bottom(String them_time_bottom) {
        this.them_time_bottom = them_time_bottom;
    }

    /**
     * Reads theme_time_localtion, the key named in the annotation on that field.
     */
    public String getTheme_time_localtion() {
        return theme_time_localtion;
    }

    public void setTheme_time_localtion(String theme_time_localtion) {
        this.theme_time_localtion = theme_time_localtion;
    }

    public String getTheme_color() {
        return theme_color;
    }

    public void setTheme_color(String theme_color) {
        this.theme_color = theme_color;
    }

    /**
     * The picture id and picture path are stored separately and nothing keeps them consistent with
     * each other.
     */
    public String getTheme_picture_id() {
        return theme_picture_id;
    }

    public void setTheme_picture_id(String theme_picture_id) {
        this.theme_picture_id = theme_picture_id;
    }

    public String getTheme_picture_path() {
        return theme_picture_path;
    }

    public void setTheme_picture_path(String theme_picture_path) {
        this.theme_picture_path = theme_picture_path;
    }

    /**
     * Each annotation value matches its field name, and changing one of these values changes which
     * JSON key fills the field.
     */
    @SerializedName(value="created_at")
    private String created_at;

    @SerializedName(value="updated_at")
    private String updated_at;

    @SerializedName(value="member_id")
    private String member_id;

    @SerializedName(value="remind_app_qq")
    private String remind_app_qq;

    @SerializedName(value="remind_app_wechart")
    private String remind_app_wechart;

    @SerializedName(value="remind_app_wb")
    private String remind_app_wb;

    @SerializedName(value="remind_app_facebook")
    private String remind_app_facebook;

    @SerializedName(value="remind_app_twitter")
    private String remind_app_twitter;

    @SerializedName(value="remind_call")
    private String remind_call;

    @SerializedName(value="remind_alarm")
    private String remind_alarm;

    @SerializedName(value="remind_sms")
    private String remind_sms;

    @SerializedName(value="remind_disturb_start")
    private String remind_disturb_start;

    @SerializedName(value="remind_disturb_end")
    private String remind_disturb_end;

    @SerializedName(value="remind_disturb")
    private String remind_disturb;

    /**
     * The two sit bounds are the only int fields here, so a non-numeric JSON value in either makes
     * parsing fail.
     */
    @SerializedName(value="remind_sit_start")
    private int remind_sit_start;

    @SerializedName(value="remind_sit_end")
    private int remind_sit_end;

    @SerializedName(value="remind_sit")
    private String remind_sit;

    @SerializedName(value="other_weather")
    private String other_weather;

    @SerializedName(value="other_wrists_light")
    private String other_wrists_light;

    @SerializedName(value="other_time_format")
    private String other_time_format;

    @SerializedName(value="other_localtion")
    private String other_localtion;

    @SerializedName(value="other_heartrate")
    private String other_heartrate;

    @SerializedName(value="other_find_bracelet")
    private String other_find_bracelet;

    @SerializedName(value="theme_id")
    private String theme_id;

    /**
     * The them_time_top and them_time_bottom keys differ from the theme_ prefix used by the
     * neighbouring fields; the annotation value must match the server's key exactly for the field
     * to be filled.
     */
    @SerializedName(value="them_time_top")
    private String them_time_top;

    @SerializedName(value="them_time_bottom")
    private String them_time_bottom;

    @SerializedName(value="theme_time_localtion")
    private String theme_time_localtion;

    @SerializedName(value="theme_color")
    private String theme_color;

    @SerializedName(value="theme_picture_id")
    private String theme_picture_id;

    @SerializedName(value="theme_picture_path")
    private String theme_picture_path;

}
