/*
 * Wraps the endpoints of one remote HTTP service, covering accounts and login, device binding and
 * production, alarms, themes, settings, user data, feedback, weather and update checks. Reads
 * mostly use get with query parameters, and writes use post with form body fields. Most calls
 * identify the user with a token the caller passes in, while the login, register, visitor and
 * admin calls send credentials or codes instead. Results come back either as a raw JSONObject or
 * mapped into one of the response model classes. The class keeps no fields, so instances share
 * nothing except the system property that url reads.
 */
package com.mindorks.framework.mvp.data.network;

import com.androidnetworking.common.Priority;
import com.example.dzsdk.utils.AppUtils;
import com.mindorks.framework.mvp.data.network.model.GetConfigResponse;
import com.mindorks.framework.mvp.data.network.model.H5Response;
import com.mindorks.framework.mvp.data.network.model.ProduceResponse;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Single;

import java.io.File;
import java.util.Map;

import okhttp3.Credentials;

import org.json.JSONObject;

/**
 * Each method builds one request and returns a Single, so no network call is made until the caller
 * subscribes. Every URL is built by url(path) on the one base address.
 */
public class NetworkApiClient implements NetworkApi {

  /**
   * The base address is the gongban.api setting, read each time a URL is built.
   */
  private static String url(String path) {
    return System.getProperty("gongban.api", "https://api.tracker.example") + path;
  }

  /**
   * The response comes back as JSONObject rather than a typed model, so the caller does the parsing.
   */
  @Override public Single<JSONObject> getPowerOnAdvertisement(String token) {
    // The token travels in the URL query string here, as in the other get calls.
    return Rx2AndroidNetworking.get(url("/agApi/advertisement/poweron"))
        .addQueryParameter("token", token)
        .build().getJSONObjectSingle();
  }

  @Override public Single<H5Response> getH5Page(String token) {

    // The caller does not choose the language. It is read from AppUtils.getLanguage2 when the
    // request is built, whereas login takes lang as an argument.
    return Rx2AndroidNetworking.get(url("/agApi/user/h5"))
        .addQueryParameter("token", token)
        .addQueryParameter("lang", AppUtils.getLanguage2())
        .build()
        .getObjectSingle(H5Response.class);
  }

  /**
   * This one is built with post, unlike the other token-only reads, which use get; keep that if
   * the endpoint changes.
   */
  @Override public Single<GetConfigResponse> getConfig(String token) {
    // Although this is a post, the token goes in the query string rather than the body, so the
    // request carries no form fields.
    return Rx2AndroidNetworking.post(url("/agApi/getConfig"))
        .addQueryParameter("token", token)
        .build()
        .getObjectSingle(GetConfigResponse.class);
  }

  @Override public Single<JSONObject> uploadImage(String token, File file) {
    // The file is sent as a multipart part named "file". HIGH priority asks the networking library
    // to favour this upload over requests left at the default priority.
    return Rx2AndroidNetworking.upload(url("/agApi/upload/image"))
        .addQueryParameter("token", token)
        .addMultipartFile("file", file)
        .setPriority(Priority.HIGH)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<JSONObject> getMyDataByDate(String token, String date) {
    // The date string is sent exactly as given, and its format is not checked here.
    return Rx2AndroidNetworking.get(url("/agApi/user/mydatadate"))
        .addQueryParameter("token", token)
        .addQueryParameter("date", date)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<JSONObject> login(String mobile, String password, String lang) {
    // The login fields are form body parameters, not query parameters, so they stay out of the
    // URL.
    return Rx2AndroidNetworking.post(url("/agApi/base/login"))
        .addBodyParameter("mobile", mobile)
        .addBodyParameter("password", password)
        .addBodyParameter("lang", lang)
        .build()
        .getJSONObjectSingle();
  }

  @Override
  public Single<JSONObject> getDataDetail(String token, String dataStyle, String date, int page) {
    // The page number is turned into text by string concatenation, so 3 becomes "3". Zero and
    // negative values pass through unchanged.
    return Rx2AndroidNetworking.get(url("/agApi/user/dataDetail"))
        .addQueryParameter("token", token)
        .addQueryParameter("dataStyle", dataStyle)
        .addQueryParameter("date", date)
        .addQueryParameter("page", page + "")
        .build()
        .getJSONObjectSingle();
  }

  @Override
  public Single<JSONObject> sendVerificationCode(String mobile, String type, String lang, String sign) {
    // The sign value is passed through untouched, and this method does not compute or check it.
    return Rx2AndroidNetworking.post(url("/agApi/base/send"))
        .addBodyParameter("mobile", mobile)
        .addBodyParameter("type", type)
        .addBodyParameter("lang", lang)
        .addBodyParameter("sign", sign)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<ResultResponse> setPassword(String mobile, String password,
      String cPassword, String code, String lang) {
    // password and cPassword are not compared here, and both are sent to the server exactly as
    // given.
    return Rx2AndroidNetworking.post(url("/agApi/base/set"))
        .addBodyParameter("mobile", mobile)
        .addBodyParameter("code", code)
        .addBodyParameter("c_password", cPassword)
        .addBodyParameter("password", password)
        .addBodyParameter("lang", lang)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  /**
   * This posts to the admin path, not agApi, and it carries a username and password instead of a
   * token. getProduceInfo reads the same path with get.
   */
  @Override public Single<ResultResponse> produceDevice(String username, String password,
      String agentId, String devicecat, String batchId, String mac) {

    // The Java camelCase arguments map onto snake_case form fields, such as agentId to agent_id
    // and batchId to batch_id.
    return Rx2AndroidNetworking.post(url("/admin/device/produce"))
        .addBodyParameter("username", username)
        .addBodyParameter("password", password)
        .addBodyParameter("agent_id", agentId)
        .addBodyParameter("devicecat", devicecat)
        .addBodyParameter("batch_id", batchId)
        .addBodyParameter("mac", mac)
        .build().getObjectSingle(ResultResponse.class);
  }

  @Override public Single<ResultResponse> addFeedback(String token, Map<String, String> map) {
    // The token is added first, then every entry of the map becomes a form field, so the feedback
    // field names are set by the caller.
    return Rx2AndroidNetworking.post(url("/agApi/feedback/add"))
        .addBodyParameter("token", token)
        .addBodyParameter(map)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  @Override public Single<ResultResponse> editUser(Map<String, String> map) {
    // No token argument exists here, so any identifying field has to be inside the map.
    return Rx2AndroidNetworking.post(url("/agApi/user/edit"))
        .addBodyParameter(map)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  /**
   * Same request shape as getMyDataByDate, sending token and date as query parameters, but aimed
   * at the index path.
   */
  @Override public Single<JSONObject> getUserIndex(String token, String date) {
    return Rx2AndroidNetworking.get(url("/agApi/user/index"))
        .addQueryParameter("token", token)
        .addQueryParameter("date", date)
        .build()
        .getJSONObjectSingle();
  }

  @Override
  public Single<ResultResponse> verifyCode(String mobile, String code, String lang) {
    // Returns a typed ResultResponse, while sendVerificationCode, which issues the code, returns a
    // raw JSONObject.
    return Rx2AndroidNetworking.post(url("/agApi/base/verify"))
        .addBodyParameter("mobile", mobile)
        .addBodyParameter("code", code)
        .addBodyParameter("lang", lang)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  @Override
  public Single<ResultResponse> changePassword(String token, String oldPassword, String newPassword,
      String cNewPassword) {
    // The argument order differs from the field order: oldPassword goes to o_password, newPassword
    // to password, and cNewPassword to c_password. Swapping arguments at a call site would send
    // the wrong password in each field.
    return Rx2AndroidNetworking.post(url("/agApi/user/change"))
        .addBodyParameter("token", token)
        .addBodyParameter("c_password", cNewPassword)
        .addBodyParameter("password", newPassword)
        .addBodyParameter("o_password", oldPassword)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  @Override public Single<ResultResponse> register(String mobile, String password,
      String cPassword, String code, String lang) {
    // Sends the same five fields as setPassword, posted to the register path.
    return Rx2AndroidNetworking.post(url("/agApi/base/register"))
        .addBodyParameter("mobile", mobile)
        .addBodyParameter("password", password)
        .addBodyParameter("c_password", cPassword)
        .addBodyParameter("code", code)
        .addBodyParameter("lang", lang)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  /**
   * Writes settings to the same path that getSettings reads, using post here against get there.
   */
  @Override public Single<ResultResponse> updateSettings(String token, Map<String, String> map) {
    return Rx2AndroidNetworking.post(url("/agApi/user/setting"))
        .addBodyParameter("token", token)
        .addBodyParameter(map)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  @Override public Single<ResultResponse> registerOauth(Map<String, String> map) {
    // lang is added after the caller's map and is taken from the device language, not from the
    // map.
    return Rx2AndroidNetworking.post(url("/agApi/base/oauthRegister"))
        .addBodyParameter(map)
        .addBodyParameter("lang", AppUtils.getLanguage2())
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  @Override public Single<ResultResponse> deleteAlarm(String token, String id) {
    // The alarm id is sent as a string form field along with the token.
    return Rx2AndroidNetworking.post(url("/agApi/user/alarmDelete"))
        .addBodyParameter("token", token)
        .addBodyParameter("id", id)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  @Override public Single<JSONObject> bindDevice(String token, String mac, String hardType) {
    // Binding returns a raw JSONObject, while unbindDevice, which sends only the token, returns a
    // ResultResponse.
    return Rx2AndroidNetworking.post(url("/agApi/user/binding"))
        .addBodyParameter("token", token)
        .addBodyParameter("mac", mac)
        .addBodyParameter("hardType", hardType)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<JSONObject> getData(String token, String dataStyle, String id, String date) {
    // Four query parameters are sent, and id and date go out as given strings.
    return Rx2AndroidNetworking.get(url("/agApi/user/data"))
        .addQueryParameter("token", token)
        .addQueryParameter("dataStyle", dataStyle)
        .addQueryParameter("id", id)
        .addQueryParameter("date", date)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<ResultResponse> bindAccount(String token, String account, String password,
      String cPassword, String code) {
    // Adds an account to the token's user. Like register, it sends both password and c_password
    // along with a code.
    return Rx2AndroidNetworking.post(url("/agApi/user/bindAccount"))
        .addBodyParameter("token", token)
        .addBodyParameter("account", account)
        .addBodyParameter("password", password)
        .addBodyParameter("c_password", cPassword)
        .addBodyParameter("code", code)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  @Override public Single<ResultResponse> editAlarm(String token, Map<String, String> map) {
    // The alarm fields come from the caller's map. addAlarm, by contrast, sends only fixed time
    // and type fields.
    return Rx2AndroidNetworking.post(url("/agApi/user/alarmEdit"))
        .addBodyParameter("token", token)
        .addBodyParameter(map)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  @Override public Single<JSONObject> getThemeList(String token, String mac) {
    // The theme list is requested for one device, given by its mac, as well as the token.
    return Rx2AndroidNetworking.get(url("/agApi/theme/list"))
        .addQueryParameter("token", token)
        .addQueryParameter("mac", mac)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<ResultResponse> addAlarm(String token, String time, String type) {
    // time and type are sent as strings, and their format is the caller's to choose.
    return Rx2AndroidNetworking.post(url("/agApi/user/alarmAdd"))
        .addBodyParameter("token", token)
        .addBodyParameter("time", time)
        .addBodyParameter("type", type)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  @Override public Single<JSONObject> getWeather(String token, String lat, String lon, String lang) {
    // The coordinates are strings, so their precision and format are fixed by the caller, not
    // here.
    return Rx2AndroidNetworking.get(url("/agApi/user/weather"))
        .addQueryParameter("token", token)
        .addQueryParameter("lat", lat)
        .addQueryParameter("lon", lon)
        .addQueryParameter("lang", lang)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<ResultResponse> setTheme(String token, Map<String, String> map) {
    // As with editAlarm, the token goes first and the map supplies the remaining form fields.
    return Rx2AndroidNetworking.post(url("/agApi/theme/set"))
        .addBodyParameter("token", token)
        .addBodyParameter(map)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  @Override public Single<JSONObject> getWechatInfo(String token, String type) {
    // A read keyed by token and a caller-chosen type, returned as a raw JSONObject.
    return Rx2AndroidNetworking.get(url("/agApi/user/wechat"))
        .addQueryParameter("token", token)
        .addQueryParameter("type", type)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<JSONObject> getMyDataList(String token, String type, String date) {
    // Differs from getMyDataByDate by the extra type parameter and the list path.
    return Rx2AndroidNetworking.get(url("/agApi/user/mydatalist"))
        .addQueryParameter("token", token)
        .addQueryParameter("type", type)
        .addQueryParameter("date", date)
        .build()
        .getJSONObjectSingle();
  }

  @Override
  public Single<JSONObject> loginOauth(String from, String oauthCode, String username, String avatar) {
    // No token is sent, and lang comes from the device language, as in registerOauth.
    return Rx2AndroidNetworking.post(url("/agApi/base/oauthLogin"))
        .addBodyParameter("from", from)
        .addBodyParameter("oauthCode", oauthCode)
        .addBodyParameter("lang", AppUtils.getLanguage2())
        .addBodyParameter("username", username)
        .addBodyParameter("avatar", avatar)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<JSONObject> getMyDataDetail(String token, String id) {
    // Fetches one entry by its id, which is sent as a query string value.
    return Rx2AndroidNetworking.get(url("/agApi/user/mydatadetail"))
        .addQueryParameter("token", token)
        .addQueryParameter("id", id)
        .build()
        .getJSONObjectSingle();
  }

  /**
   * Shares its path with produceDevice but reads it with get, the credentials in the Authorization
   * header.
   */
  @Override public Single<ProduceResponse> getProduceInfo(String username, String password) {
    // Credentials.basic builds a Basic-scheme header value from the base64 of "username:password".
    // The request therefore has no body or query fields.
    return Rx2AndroidNetworking.get(url("/admin/device/produce"))
        .addHeaders("Authorization", Credentials.basic(username, password))
        .build()
        .getObjectSingle(ProduceResponse.class);
  }

  @Override public Single<JSONObject> getUserInfo(String token) {
    return Rx2AndroidNetworking.get(url("/agApi/user/info"))
        .addQueryParameter("token", token)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<JSONObject> visitorLoginBySign(String sign) {

    // Posts to the same path as visitorLoginByCode; the two differ only in sending sign rather
    // than code.
    return Rx2AndroidNetworking.post(url("/agApi/base/visitor"))
        .addBodyParameter("sign", sign)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<JSONObject> visitorLoginByCode(String code) {
    // Sends only code, with no sign or token.
    return Rx2AndroidNetworking.post(url("/agApi/base/visitor"))
        .addBodyParameter("code", code)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<ResultResponse> unbindDevice(String token) {
    // Only the token is sent, and no device identifier is included.
    return Rx2AndroidNetworking.post(url("/agApi/user/unbinding"))
        .addBodyParameter("token", token)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  @Override public Single<JSONObject> getFeedbackList(String token) {
    // A token-only read returned as a raw JSONObject.
    return Rx2AndroidNetworking.get(url("/agApi/feedback/list"))
        .addQueryParameter("token", token)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<JSONObject> getSettings(String token) {
    // Reads with get the path that updateSettings writes with post.
    return Rx2AndroidNetworking.get(url("/agApi/user/setting"))
        .addQueryParameter("token", token)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<JSONObject> getMyData(String token) {
    // A token-only read; getMyDataByDate and getMyDataDetail narrow the same data by date or id.
    return Rx2AndroidNetworking.get(url("/agApi/user/mydata"))
        .addQueryParameter("token", token)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<JSONObject> getAlarmList(String token) {
    // Lists the alarms that addAlarm, editAlarm and deleteAlarm change.
    return Rx2AndroidNetworking.get(url("/agApi/user/alarmList"))
        .addQueryParameter("token", token)
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<JSONObject> getSportsClassify(String token) {
    // more is always "all", and callers cannot ask for a smaller set.
    return Rx2AndroidNetworking.get(url("/agApi/sports/classify"))
        .addQueryParameter("token", token)
        .addQueryParameter("more", "all")
        .build()
        .getJSONObjectSingle();
  }

  @Override public Single<ResultResponse> getAboutUs(String token) {
    // Unlike the other token-only reads, this one is mapped into ResultResponse instead of a
    // JSONObject.
    return Rx2AndroidNetworking.get(url("/agApi/user/aboutus"))
        .addQueryParameter("token", token)
        .build()
        .getObjectSingle(ResultResponse.class);
  }

  @Override public Single<JSONObject> checkUpdate(String token) {

    // type is always "0", and callers cannot pass another value.
    return Rx2AndroidNetworking.get(url("/agApi/user/update"))
        .addQueryParameter("token", token)
        .addQueryParameter("type", "0")
        .build()
        .getJSONObjectSingle();
  }
}
