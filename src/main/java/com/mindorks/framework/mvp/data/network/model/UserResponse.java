/*
 * Holds one user record that Gson fills from a JSON object by reflection, binding each private
 * field to the key named in its @SerializedName annotation. Other code reads and changes the
 * values only through the plain getters and setters, none of which compute, convert or check
 * anything. A key absent from the JSON leaves a String field null and an int field 0, so a caller
 * cannot tell a missing number from a real zero. The order in which fields and accessors are
 * declared has no effect on parsing or output.
 */
package com.mindorks.framework.mvp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class UserResponse {
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * The accessor name differs from the field it reads: it returns user_avatar, which is filled
     * from the JSON key user_avatar.
     */
    public String getAvatar() {
        return user_avatar;
    }

    /**
     * Writes user_avatar, so when this object is serialized back the value goes out under the key
     * user_avatar, not avatar.
     */
    public void setAvatar(String avatar) {
        this.user_avatar = avatar;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Height is held as text rather than a number, so any arithmetic must parse the string first
     * and handle null when the key was missing.
     */
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Kept as a String for the same reason as height: whatever text the JSON carried comes back
     * unchanged.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * An int field, so a JSON value that is not numeric makes Gson throw a JsonSyntaxException for
     * the whole response, not just for this field.
     */
    public int getSleep_time() {
        return sleep_time;
    }

    public void setSleep_time(int sleep_time) {
        this.sleep_time = sleep_time;
    }

    public int getWake_time() {
        return wake_time;
    }

    public void setWake_time(int wake_time) {
        this.wake_time = wake_time;
    }

    public String getSports_plan() {
        return sports_plan;
    }

    public void setSports_plan(String sports_plan) {
        this.sports_plan = sports_plan;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stored and returned exactly as given; with Gson's default settings a null value is left out
     * entirely when this object is serialized.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public String getBracelet_id() {
        return bracelet_id;
    }

    public void setBracelet_id(String bracelet_id) {
        this.bracelet_id = bracelet_id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * The int read here is the same member_id key that the settings model holds as a String, so
     * comparing the two needs a conversion.
     */
    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getRegister_type() {
        return register_type;
    }

    public void setRegister_type(int register_type) {
        this.register_type = register_type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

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
     * Returned exactly as received; null means the response carried no token key.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Every annotation value repeats its field's own name, which fixes the JSON key even if the
     * Gson instance uses another naming policy; a field can be renamed without changing the
     * mapping only while its annotation value stays the same.
     */
    @SerializedName(value="created_at")
    private String created_at;


    @SerializedName(value="updated_at")
    private String updated_at;

    @SerializedName(value="token")
    private String token;

    @SerializedName(value="id")
    private int id;

    @SerializedName(value="username")
    private String username;

    @SerializedName(value="realname")
    private String realname;

    @SerializedName(value="sex")
    private int sex;

    /**
     * Bound to user_avatar but reached through getAvatar and setAvatar, so searching for accessors
     * by the field name will not find them.
     */
    @SerializedName(value="user_avatar")
    private String user_avatar;


    @SerializedName(value="type")
    private int type;

    @SerializedName(value="birthday")
    private String birthday;

    @SerializedName(value="card_no")
    private String card_no;

    @SerializedName(value="email")
    private String email;

    @SerializedName(value="mobile")
    private String mobile;

    @SerializedName(value="height")
    private String height;

    @SerializedName(value="weight")
    private String weight;

    @SerializedName(value="sleep_time")
    private int sleep_time;

    @SerializedName(value="wake_time")
    private int wake_time;

    @SerializedName(value="sports_plan")
    private String sports_plan;

    @SerializedName(value="lang")
    private String lang;

    @SerializedName(value="password")
    private String password;

    @SerializedName(value="pay_password")
    private String pay_password;

    @SerializedName(value="bracelet_id")
    private String bracelet_id;

    @SerializedName(value="mac")
    private String mac;

    @SerializedName(value="member_id")
    private int member_id;

    @SerializedName(value="register_type")
    private int register_type;

    /**
     * Like the other int fields, state reads back as 0 when the key is missing.
     */
    @SerializedName(value="state")
    private int state;

}
