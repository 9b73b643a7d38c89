/*
 * Declares the app's remote calls, each returning an RxJava Single that emits one response or an
 * error. Results come in two forms: a raw org.json JSONObject, which callers read by key, or one
 * of the typed models ResultResponse, H5Response, GetConfigResponse and ProduceResponse. Most
 * arguments are plain strings, so argument order is checked only by position, never by type. Some
 * calls take a Map of named values instead, and one takes a File.
 */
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
 * Remote data calls, each exposed as an RxJava Single.
 */
public interface ApiService {

    /**
     * Takes one uuid and returns a raw JSONObject.
     */
    public Single<JSONObject> queryDevice(String uuid);

    /**
     * The second argument is a File, despite its flashString name.
     */
    public Single<JSONObject> uploadFile(String uuid, File flashString);

    public Single<JSONObject> submitText(String uuid,
                                String body);

    public Single<JSONObject> submitTextPair(String uuid,
                                         String serialNo,
                                         String page,
                                         String body);

    /**
     * page is an int here, while submitTextPair takes its page as a String.
     */
    public Single<JSONObject> submitWithCount(String uuid,
                                      String serialNo,
                                      String age,
                                      int page);

    public Single<JSONObject> submitWithExtra(String uuid,
                                        String serialNo);

    public Single<ResultResponse> submitFive(String deviceUuid,
                                     String serialNo,
                                     String isUpFlash,
                                     String beatList,
                                     String phoneNo);

    /**
     * Takes the same five strings as submitFive, in the same order, followed by phoneStr.
     */
    public Single<ResultResponse> submitSix(String deviceUuid,
                                          String serialNo,
                                          String isUpFlash,
                                          String beatList,
                                          String phoneNo,
                                          String phoneStr);

    /**
     * Pairs a device uuid with any number of named string fields held in the map.
     */
    public Single<ResultResponse> submitForm(String deviceUuid,
                                              Map<String, String> maps);

    /**
     * All arguments travel in the map alone, with no separate device id.
     */
    public Single<ResultResponse> submitMap(Map<String,String> maps);

    public Single<JSONObject> queryPair(String p1,
                                        String p2);

    public Single<ResultResponse> queryTriple(String deviceUuid,
                                            String serialNo,
                                            String sysTime);

    /**
     * Sends one body string and returns an H5Response model.
     */
    public Single<H5Response> queryH5Page(String body);

    /**
     * Takes queryTriple's three arguments in the same order, followed by serInfo.
     */
    public Single<ResultResponse> queryQuad(String deviceUuid,
                                            String serialNo,
                                            String sysTime,
                                            String serInfo);

    /**
     * Takes five strings in the order serialNo, uuid, month, serType, user, so serialNo comes
     * first here. A swapped argument compiles without warning.
     */
    Single<ResultResponse> queryQuint(
            String serialNo,
            String uuid,
            String month,
            String serType,
            String user
    );

    /**
     * Takes a path string and returns a parsed GetConfigResponse.
     */
    public Single<GetConfigResponse> queryConfig(String path);

    public Single<ResultResponse> queryWithParams(Map<String, String> maps);

    public Single<ResultResponse> queryWithMap(String deviceUuid,
                                         Map<String, String> maps);

    public Single<ResultResponse> updateWithParams(String deviceUuid,
                                       Map<String,String> maps);

    /**
     * hmacSign comes first in every update call and in deleteTriple, but deleteQuad takes it
     * third.
     */
    public Single<ResultResponse> updateValue(String hmacSign, String param);

    public Single<JSONObject> updateTriple(String hmacSign, String page, String param);

    public Single<JSONObject> updateQuad(String hmacSign,
                                String valueName,
                                String value,
                                      String param);

    /**
     * searchCondition sits between value and param. Order matters, since all five share one type.
     */
    public Single<ResultResponse> updateQuint(String hmacSign,
                                       String valueName,
                                       String value,
                                       String searchCondition,
                                                    String param);

    /**
     * Takes a url first, rather than a device id or a sign.
     */
    Single<JSONObject> deleteValue(String url,
                                  String param);

    public Single<ResultResponse> deleteTriple(String hmacSign,
                                                       String valueName,
                                                       String value);

    public Single<JSONObject> deleteQuad(String userToken,
                              String serNo,
                              String hmacSign,
                              String beatList);

    /**
     * Takes serNo and a map of values, the only delete call with a map.
     */
    public Single<ResultResponse> deleteWithParams(String serNo,
                                                   Map<String,String> values);

    public Single<JSONObject> sendCommand(String deviceUUID,
                                  String p2,
                                  String p3);

    public Single<JSONObject> sendCommandTriple(String userUUID,
                                               String serNo,
                                               String hmacSign);

    /**
     * Takes the same three arguments as sendCommandTriple, then beatList.
     */
    public Single<JSONObject> sendCommandQuad(String userUUID,
                                               String serNo,
                                               String hmacSign,
                                               String beatList);

    Single<JSONObject> checkStatus(String userUUID,
                     String version);

    /**
     * Takes the same arguments as checkStatus, but the result is a ProduceResponse instead of a
     * JSONObject.
     */
    public Single<ProduceResponse> fetchProduce(String userUUID,
                                                String version);

    /**
     * From here to the end, each call takes one string. clearCache and readOxygen return
     * ResultResponse, and the rest return JSONObject.
     */
    public Single<JSONObject> startSync(String uuid);

    public Single<JSONObject> stopSync(String uuid);

    public Single<JSONObject> resetDevice(String uuid);

    /**
     * Takes a value named clear rather than a uuid.
     */
    public Single<ResultResponse> clearCache(String clear);

    public Single<JSONObject> startTest(String uuid);

    public Single<JSONObject> stopTest(String uuid);

    public Single<JSONObject> syncTime(String uuid);

    public Single<JSONObject> readBattery(String uuid);

    public Single<JSONObject> readHeartRate(String uuid);

    Single<ResultResponse> readOxygen(String uuid);

    public Single<JSONObject> readSteps(String uuid);
}
