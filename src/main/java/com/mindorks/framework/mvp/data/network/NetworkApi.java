package com.mindorks.framework.mvp.data.network;

import com.mindorks.framework.mvp.data.network.model.GetConfigResponse;
import com.mindorks.framework.mvp.data.network.model.H5Response;
import com.mindorks.framework.mvp.data.network.model.ProduceResponse;
import com.mindorks.framework.mvp.data.network.model.ResultResponse;

import io.reactivex.Single;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * The app server's HTTP endpoints, as NetworkApiClient implements them.
 */
public interface NetworkApi {

    Single<JSONObject> getPowerOnAdvertisement(String token);

    Single<H5Response> getH5Page(String token);

    Single<GetConfigResponse> getConfig(String token);

    Single<JSONObject> uploadImage(String token, File file);

    Single<JSONObject> getMyDataByDate(String token, String date);

    Single<JSONObject> login(String mobile, String password, String lang);

    Single<JSONObject> getDataDetail(String token, String dataStyle, String date, int page);

    Single<JSONObject> sendVerificationCode(String mobile, String type, String lang, String sign);

    Single<ResultResponse> setPassword(String mobile, String password, String cPassword,
            String code, String lang);

    Single<ResultResponse> produceDevice(String username, String password, String agentId,
            String devicecat, String batchId, String mac);

    Single<ResultResponse> addFeedback(String token, Map<String, String> map);

    Single<ResultResponse> editUser(Map<String, String> map);

    Single<JSONObject> getUserIndex(String token, String date);

    Single<ResultResponse> verifyCode(String mobile, String code, String lang);

    Single<ResultResponse> changePassword(String token, String oldPassword, String newPassword,
            String cNewPassword);

    Single<ResultResponse> register(String mobile, String password, String cPassword, String code,
            String lang);

    Single<ResultResponse> updateSettings(String token, Map<String, String> map);

    Single<ResultResponse> registerOauth(Map<String, String> map);

    Single<ResultResponse> deleteAlarm(String token, String id);

    Single<JSONObject> bindDevice(String token, String mac, String hardType);

    Single<JSONObject> getData(String token, String dataStyle, String id, String date);

    Single<ResultResponse> bindAccount(String token, String account, String password,
            String cPassword, String code);

    Single<ResultResponse> editAlarm(String token, Map<String, String> map);

    Single<JSONObject> getThemeList(String token, String mac);

    Single<ResultResponse> addAlarm(String token, String time, String type);

    Single<JSONObject> getWeather(String token, String lat, String lon, String lang);

    Single<ResultResponse> setTheme(String token, Map<String, String> map);

    Single<JSONObject> getWechatInfo(String token, String type);

    Single<JSONObject> getMyDataList(String token, String type, String date);

    Single<JSONObject> loginOauth(String from, String oauthCode, String username, String avatar);

    Single<JSONObject> getMyDataDetail(String token, String id);

    Single<ProduceResponse> getProduceInfo(String username, String password);

    Single<JSONObject> getUserInfo(String token);

    Single<JSONObject> visitorLoginBySign(String sign);

    Single<JSONObject> visitorLoginByCode(String code);

    Single<ResultResponse> unbindDevice(String token);

    Single<JSONObject> getFeedbackList(String token);

    Single<JSONObject> getSettings(String token);

    Single<JSONObject> getMyData(String token);

    Single<JSONObject> getAlarmList(String token);

    Single<JSONObject> getSportsClassify(String token);

    Single<ResultResponse> getAboutUs(String token);

    Single<JSONObject> checkUpdate(String token);
}
