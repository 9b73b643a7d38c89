package com.mindorks.framework.mvp.data.network;

import com.androidnetworking.common.Priority;
import com.d.b_2;
import com.example.dzsdk.utils.AppUtils;
import com.mindorks.framework.mvp.data.network.model.GetConfigResponse;
import com.mindorks.framework.mvp.data.network.model.H5Response;
import com.mindorks.framework.mvp.data.network.model.ProduceResponse;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;

import io.reactivex.Single;

import java.io.File;
import java.util.Map;

import org.c.c_2;

/**
 * Each method builds one request and returns a Single, so no network call is made until the caller
 * subscribes. Every URL is a fixed absolute string, so moving the host means editing each method.
 */
public class NetworkApiClient implements NetworkApi {

  /**
   * The response comes back as c_2 rather than a typed model, so the caller does the parsing.
   */
  @Override public Single<c_2> getPowerOnAdvertisement(String token) {
    return b_2.a("https://api.tracker.example/agApi/advertisement/poweron")
        .addQueryParameter("token", token)
        .a().b();
  }

  @Override public Single<H5Response> getH5Page(String token) {

    // The language is read from AppUtils each time the request is built, so a change of app
    // language applies to the next call without rebuilding this client.
    return b_2.a("https://api.tracker.example/agApi/user/h5")
        .addQueryParameter("token", token)
        .addQueryParameter("lang", AppUtils.getLanguage2())
        .a()
        .b(H5Response.class);
  }

  /**
   * This one is built with b_2.b, unlike the other token-only reads, which use b_2.a; keep that if
   * the endpoint changes.
   */
  @Override public Single<GetConfigResponse> getConfig(String token) {
    return b_2.b("https://api.tracker.example/agApi/getConfig")
        .addQueryParameter("token", token)
        .a()
        .b(GetConfigResponse.class);
  }

  /**
   * The image is sent as a multipart part named "file" and marked high priority. The token still
   * goes in the query string, not in the multipart body.
   */
  @Override public Single<c_2> uploadImage(String token, File file) {
    return b_2.c("https://api.tracker.example/agApi/upload/image")
        .addQueryParameter("token", token)
        .addMultipartFile("file", file)
        .setPriority(Priority.HIGH)
        .a()
        .b();
  }

  @Override public Single<c_2> getMyDataByDate(String token, String date) {
    return b_2.a("https://api.tracker.example/agApi/user/mydatadate")
        .addQueryParameter("token", token)
        .addQueryParameter("date", date)
        .a()
        .b();
  }

  /**
   * The credentials go in the request body, not the query string, so they stay out of the URL.
   */
  @Override public Single<c_2> login(String mobile, String password, String lang) {
    return b_2.b("https://api.tracker.example/agApi/base/login")
        .addBodyParameter("mobile", mobile)
        .addBodyParameter("password", password)
        .addBodyParameter("lang", lang)
        .a()
        .b();
  }

  /**
   * The page is sent as text; "page + """ turns 2 into "2".
   */
  @Override
  public Single<c_2> getDataDetail(String token, String dataStyle, String date, int page) {
    return b_2.a("https://api.tracker.example/agApi/user/dataDetail")
        .addQueryParameter("token", token)
        .addQueryParameter("dataStyle", dataStyle)
        .addQueryParameter("date", date)
        .addQueryParameter("page", page + "")
        .a()
        .b();
  }

  @Override
  public Single<c_2> sendVerificationCode(String mobile, String type, String lang, String sign) {
    return b_2.b("https://api.tracker.example/agApi/base/send")
        .addBodyParameter("mobile", mobile)
        .addBodyParameter("type", type)
        .addBodyParameter("lang", lang)
        .addBodyParameter("sign", sign)
        .a()
        .b();
  }

  /**
   * The field names the server expects differ from the Java names: cPassword is sent as
   * "c_password".
   */
  @Override public Single<ResultResponse> setPassword(String mobile, String password,
      String cPassword, String code, String lang) {
    return b_2.b("https://api.tracker.example/agApi/base/set")
        .addBodyParameter("mobile", mobile)
        .addBodyParameter("code", code)
        .addBodyParameter("c_password", cPassword)
        .addBodyParameter("password", password)
        .addBodyParameter("lang", lang)
        .a()
        .b(ResultResponse.class);
  }

  /**
   * This posts to the admin path, not agApi, and it carries a username and password instead of a
   * token. getProduceInfo reads the same path with b_2.a.
   */
  @Override public Single<ResultResponse> produceDevice(String username, String password,
      String agentId, String devicecat, String batchId, String mac) {

    return b_2.b("https://api.tracker.example/admin/device/produce")
        .addBodyParameter("username", username)
        .addBodyParameter("password", password)
        .addBodyParameter("agent_id", agentId)
        .addBodyParameter("devicecat", devicecat)
        .addBodyParameter("batch_id", batchId)
        .addBodyParameter("mac", mac)
        .a().b(ResultResponse.class);
  }

  /**
   * The fixed token is added before the map. If the map also holds a "token" key, which value wins
   * depends on how the builder treats repeated names.
   */
  @Override public Single<ResultResponse> addFeedback(String token, Map<String, String> map) {
    return b_2.b("https://api.tracker.example/agApi/feedback/add")
        .addBodyParameter("token", token)
        .addBodyParameter(map)
        .a()
        .b(ResultResponse.class);
  }

  /**
   * No token is added here, so the map itself must carry whatever identifies the user.
   */
  @Override public Single<ResultResponse> editUser(Map<String, String> map) {
    return b_2.b("https://api.tracker.example/agApi/user/edit")
        .addBodyParameter(map)
        .a()
        .b(ResultResponse.class);
  }

  @Override public Single<c_2> getUserIndex(String token, String date) {
    return b_2.a("https://api.tracker.example/agApi/user/index")
        .addQueryParameter("token", token)
        .addQueryParameter("date", date)
        .a()
        .b();
  }

  @Override
  public Single<ResultResponse> verifyCode(String mobile, String code, String lang) {
    return b_2.b("https://api.tracker.example/agApi/base/verify")
        .addBodyParameter("mobile", mobile)
        .addBodyParameter("code", code)
        .addBodyParameter("lang", lang)
        .a()
        .b(ResultResponse.class);
  }

  /**
   * The old password is sent as "o_password" and the confirmation as "c_password", next to
   * "password".
   */
  @Override
  public Single<ResultResponse> changePassword(String token, String oldPassword, String newPassword,
      String cNewPassword) {
    return b_2.b("https://api.tracker.example/agApi/user/change")
        .addBodyParameter("token", token)
        .addBodyParameter("c_password", cNewPassword)
        .addBodyParameter("password", newPassword)
        .addBodyParameter("o_password", oldPassword)
        .a()
        .b(ResultResponse.class);
  }

  @Override public Single<ResultResponse> register(String mobile, String password,
      String cPassword, String code, String lang) {
    return b_2.b("https://api.tracker.example/agApi/base/register")
        .addBodyParameter("mobile", mobile)
        .addBodyParameter("password", password)
        .addBodyParameter("c_password", cPassword)
        .addBodyParameter("code", code)
        .addBodyParameter("lang", lang)
        .a()
        .b(ResultResponse.class);
  }

  /**
   * Writes settings to the same path that getSettings reads, using b_2.b here against b_2.a there.
   */
  @Override public Single<ResultResponse> updateSettings(String token, Map<String, String> map) {
    return b_2.b("https://api.tracker.example/agApi/user/setting")
        .addBodyParameter("token", token)
        .addBodyParameter(map)
        .a()
        .b(ResultResponse.class);
  }

  /**
   * "lang" is added after the caller's map, so any "lang" in the map is sent alongside the device
   * language.
   */
  @Override public Single<ResultResponse> registerOauth(Map<String, String> map) {
    return b_2.b("https://api.tracker.example/agApi/base/oauthRegister")
        .addBodyParameter(map)
        .addBodyParameter("lang", AppUtils.getLanguage2())
        .a()
        .b(ResultResponse.class);
  }

  @Override public Single<ResultResponse> deleteAlarm(String token, String id) {
    return b_2.b("https://api.tracker.example/agApi/user/alarmDelete")
        .addBodyParameter("token", token)
        .addBodyParameter("id", id)
        .a()
        .b(ResultResponse.class);
  }

  @Override public Single<c_2> bindDevice(String token, String mac, String hardType) {
    return b_2.b("https://api.tracker.example/agApi/user/binding")
        .addBodyParameter("token", token)
        .addBodyParameter("mac", mac)
        .addBodyParameter("hardType", hardType)
        .a()
        .b();
  }

  /**
   * All four values are passed through as they are; a null reaches the builder unchanged.
   */
  @Override public Single<c_2> getData(String token, String dataStyle, String id, String date) {
    return b_2.a("https://api.tracker.example/agApi/user/data")
        .addQueryParameter("token", token)
        .addQueryParameter("dataStyle", dataStyle)
        .addQueryParameter("id", id)
        .addQueryParameter("date", date)
        .a()
        .b();
  }

  @Override public Single<ResultResponse> bindAccount(String token, String account, String password,
      String cPassword, String code) {
    return b_2.b("https://api.tracker.example/agApi/user/bindAccount")
        .addBodyParameter("token", token)
        .addBodyParameter("account", account)
        .addBodyParameter("password", password)
        .addBodyParameter("c_password", cPassword)
        .addBodyParameter("code", code)
        .a()
        .b(ResultResponse.class);
  }

  @Override public Single<ResultResponse> editAlarm(String token, Map<String, String> map) {
    return b_2.b("https://api.tracker.example/agApi/user/alarmEdit")
        .addBodyParameter("token", token)
        .addBodyParameter(map)
        .a()
        .b(ResultResponse.class);
  }

  @Override public Single<c_2> getThemeList(String token, String mac) {
    return b_2.a("https://api.tracker.example/agApi/theme/list")
        .addQueryParameter("token", token)
        .addQueryParameter("mac", mac)
        .a()
        .b();
  }

  @Override public Single<ResultResponse> addAlarm(String token, String time, String type) {
    return b_2.b("https://api.tracker.example/agApi/user/alarmAdd")
        .addBodyParameter("token", token)
        .addBodyParameter("time", time)
        .addBodyParameter("type", type)
        .a()
        .b(ResultResponse.class);
  }

  @Override public Single<c_2> getWeather(String token, String lat, String lon, String lang) {
    return b_2.a("https://api.tracker.example/agApi/user/weather")
        .addQueryParameter("token", token)
        .addQueryParameter("lat", lat)
        .addQueryParameter("lon", lon)
        .addQueryParameter("lang", lang)
        .a()
        .b();
  }

  @Override public Single<ResultResponse> setTheme(String token, Map<String, String> map) {
    return b_2.b("https://api.tracker.example/agApi/theme/set")
        .addBodyParameter("token", token)
        .addBodyParameter(map)
        .a()
        .b(ResultResponse.class);
  }

  @Override public Single<c_2> getWechatInfo(String token, String type) {
    return b_2.a("https://api.tracker.example/agApi/user/wechat")
        .addQueryParameter("token", token)
        .addQueryParameter("type", type)
        .a()
        .b();
  }

  @Override public Single<c_2> getMyDataList(String token, String type, String date) {
    return b_2.a("https://api.tracker.example/agApi/user/mydatalist")
        .addQueryParameter("token", token)
        .addQueryParameter("type", type)
        .addQueryParameter("date", date)
        .a()
        .b();
  }

  /**
   * The language comes from AppUtils rather than from a parameter, unlike login.
   */
  @Override
  public Single<c_2> loginOauth(String from, String oauthCode, String username, String avatar) {
    return b_2.b("https://api.tracker.example/agApi/base/oauthLogin")
        .addBodyParameter("from", from)
        .addBodyParameter("oauthCode", oauthCode)
        .addBodyParameter("lang", AppUtils.getLanguage2())
        .addBodyParameter("username", username)
        .addBodyParameter("avatar", avatar)
        .a()
        .b();
  }

  @Override public Single<c_2> getMyDataDetail(String token, String id) {
    return b_2.a("https://api.tracker.example/agApi/user/mydatadetail")
        .addQueryParameter("token", token)
        .addQueryParameter("id", id)
        .a()
        .b();
  }

  /**
   * Shares its path with produceDevice but sends the credentials as query parameters.
   */
  @Override public Single<ProduceResponse> getProduceInfo(String username, String password) {
    return b_2.a("https://api.tracker.example/admin/device/produce")
        .addQueryParameter("username", username)
        .addQueryParameter("password", password)
        .a()
        .b(ProduceResponse.class);
  }

  @Override public Single<c_2> getUserInfo(String token) {
    return b_2.a("https://api.tracker.example/agApi/user/info")
        .addQueryParameter("token", token)
        .a()
        .b();
  }

  /**
   * Shares the visitor endpoint with visitorLoginByCode; the two differ only in sending "sign" or
   * "code".
   */
  @Override public Single<c_2> visitorLoginBySign(String sign) {

    return b_2.b("https://api.tracker.example/agApi/base/visitor")
        .addBodyParameter("sign", sign)
        .a()
        .b();
  }

  @Override public Single<c_2> visitorLoginByCode(String code) {
    return b_2.b("https://api.tracker.example/agApi/base/visitor")
        .addBodyParameter("code", code)
        .a()
        .b();
  }

  @Override public Single<ResultResponse> unbindDevice(String token) {
    return b_2.b("https://api.tracker.example/agApi/user/unbinding")
        .addBodyParameter("token", token)
        .a()
        .b(ResultResponse.class);
  }

  @Override public Single<c_2> getFeedbackList(String token) {
    return b_2.a("https://api.tracker.example/agApi/feedback/list")
        .addQueryParameter("token", token)
        .a()
        .b();
  }

  @Override public Single<c_2> getSettings(String token) {
    return b_2.a("https://api.tracker.example/agApi/user/setting")
        .addQueryParameter("token", token)
        .a()
        .b();
  }

  @Override public Single<c_2> getMyData(String token) {
    return b_2.a("https://api.tracker.example/agApi/user/mydata")
        .addQueryParameter("token", token)
        .a()
        .b();
  }

  @Override public Single<c_2> getAlarmList(String token) {
    return b_2.a("https://api.tracker.example/agApi/user/alarmList")
        .addQueryParameter("token", token)
        .a()
        .b();
  }

  /**
   * "more" is always "all", so callers cannot narrow the list.
   */
  @Override public Single<c_2> getSportsClassify(String token) {
    return b_2.a("https://api.tracker.example/agApi/sports/classify")
        .addQueryParameter("token", token)
        .addQueryParameter("more", "all")
        .a()
        .b();
  }

  @Override public Single<ResultResponse> getAboutUs(String token) {
    return b_2.a("https://api.tracker.example/agApi/user/aboutus")
        .addQueryParameter("token", token)
        .a()
        .b(ResultResponse.class);
  }

  /**
   * "type" is always sent as "0".
   */
  @Override public Single<c_2> checkUpdate(String token) {

    return b_2.a("https://api.tracker.example/agApi/user/update")
        .addQueryParameter("token", token)
        .addQueryParameter("type", "0")
        .a()
        .b();
  }
}
