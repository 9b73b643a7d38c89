/*
 * Builds the JSON text of each command a web client sends: every result is an object with a "cmd"
 * name and a "content" object. Control commands (bind, Bluetooth state, ping, the ota_ firmware
 * steps, heart reply) are assembled with org.json. Uploads and the message reply fill nested bean
 * classes that Gson serialises. Each method builds fresh objects from its arguments and keeps no
 * state, so calls may come in any order. Each method logs the text through Logger.d before
 * returning it to the caller, which does the sending.
 */
package com.example.dzsdk.web;

import com.example.dzsdk.bean.BloodBean;
import com.example.dzsdk.bean.HeartBean;
import com.example.dzsdk.bean.LogBean;
import com.example.dzsdk.bean.OxygenBean;
import com.example.dzsdk.bean.ReplyBean;
import com.example.dzsdk.bean.SleepBean;
import com.example.dzsdk.bean.SportBean;
import com.example.dzsdk.bean.StepBean;
import com.example.dzsdk.keep.SleepData;
import com.example.dzsdk.keep.SportDataBean;
import com.example.dzsdk.utils.DateUtils;
import com.example.dzsdk.utils.Logger;
import com.example.dzsdk.utils.SportNumberUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class WebCommand {
    /**
     * UPLOAD and the TYPE_ constants hold the same cmd and type strings that the upload builders
     * below write as literals, so changing one side means changing the other to keep them equal.
     */
    static final String UPLOAD = "upload";
    static final String TYPE_STEP = "step";
    static final String TYPE_HEARTRATE = "heartrate";
    static final String TYPE_SLEEP = "sleep";
    static final String TYPE_SPORT = "sport";
    static final String TYPE_BLOOD = "blood";
    static final String TYPE_OXYGEN = "oxygen";

    static final String USER = "user";
    /**
     * Fixed token placed in every ping content; bind takes its token from the caller instead.
     */
    private static final String TOKEN_DUOZHUO = "vendor.example";
    public static final String TAG = WebCommand.class.getSimpleName();

    /**
     * Puts id, type and token into the content object under cmd "bind". A JSONException is only
     * printed, so the returned text may lack any field whose put had not yet run when it was
     * thrown.
     */
    public String bind(String id, String type, String token) {
        JSONObject cmd = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            content.put("id", id);
            content.put("type", type);
            content.put("token", token);
            cmd.put("cmd", "bind");
            cmd.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String cmdStr = cmd.toString();
        Logger.d(cmdStr);
        return cmdStr;
    }


    /**
     * Sends the link state under cmd "blue_on_off_line"; mac, time and online pass through
     * unchecked as the caller's strings.
     */
    String bleState(String mac, String time, String online) {
        JSONObject cmd = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            content.put("mac", mac);
            content.put("time", time);
            content.put("online", online);
            cmd.put("cmd", "blue_on_off_line");
            cmd.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String cmdStr = cmd.toString();
        Logger.d(cmdStr);
        return cmdStr;
    }

    /**
     * Starts the firmware exchange with cmd "ota_initia", carrying only the mac; the other ota_
     * builders keep this cmd/content shape and add fields.
     */
    String firmwareUpdateInit(String mac) {
        JSONObject cmd = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            content.put("mac", mac);
            cmd.put("cmd", "ota_initia");
            cmd.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String cmdStr = cmd.toString();
        Logger.d(cmdStr);
        return cmdStr;
    }

    /**
     * @param version 注意格式，应该是以点分隔的四段
     */
    String firmwareUpdateSendData(String mac, String version) {
        Logger.d("version=" + version);
        JSONObject cmd = new JSONObject();
        JSONObject content = new JSONObject();
        String[] split = version.split("\\.");
        String hardType = split[0] + "." + split[1].charAt(0);
        String versionName = split[1].charAt(1) + "." + split[2] + "." + split[3];
        try {
            content.put("mac", mac);
            content.put("hardType", hardType);
            content.put("version", versionName);
            cmd.put("cmd", "ota_send_data");
            cmd.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(cmd.toString());
        return cmd.toString();
    }

    /**
     * The package number is passed through as the caller's string under the key package_number in
     * an "ota_upgrate" command.
     */
    String firmwareUpdateSendPack(String mac, String packageNumber) {
        JSONObject cmd = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            content.put("mac", mac);
            content.put("package_number", packageNumber);
            cmd.put("cmd", "ota_upgrate");
            cmd.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String cmdStr = cmd.toString();
        Logger.d(cmdStr);
        return cmdStr;
    }

    /**
     * Closes the firmware exchange with cmd "ota_verification", again carrying only the mac.
     */
    String firmwareUpdateVerify(String mac) {
        JSONObject cmd = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            content.put("mac", mac);
            cmd.put("cmd", "ota_verification");
            cmd.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String cmdStr = cmd.toString();
        Logger.d(cmdStr);
        return cmdStr;
    }


    /**
     * Unlike the other org.json builders, a JSONException here returns null instead of a partly
     * built string, so callers must allow for null. The heart rate is written as its decimal
     * string, for example 72 becomes "72".
     */
    String heartReply(String mac, int heartRate, int sendState) {
        JSONObject cmd = new JSONObject();
        try {
            cmd.put("cmd", "cmd_heartrate_from_device");
            JSONObject content = new JSONObject();
            content.put("mac", mac);
            content.put("heartrate", heartRate + "");
            cmd.put("content", content);
            Logger.d(TAG + cmd.toString());
            return cmd.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keep-alive style command whose content pairs the caller's type with the fixed TOKEN_DUOZHUO
     * value.
     */
    String ping(String type) {
        JSONObject cmd = new JSONObject();
        JSONObject content = new JSONObject();

        try {
            content.put("type", type);
            content.put("token", TOKEN_DUOZHUO);
            cmd.put("cmd", "ping");
            cmd.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String cmdStr = cmd.toString();
        Logger.d(cmdStr);
        return cmdStr;
    }

    /**
     * Serialised with a default Gson, which leaves out fields that are null, so a null im, mac or
     * message is absent from the JSON rather than written as null.
     */
    String reply(long id, String im, String mac, String sendState, String msgType, String msg) {
        ReplyBean replyBean = new ReplyBean();

        ReplyBean.ContentBean content = new ReplyBean.ContentBean();
        content.setId(id);
        content.setIm(im);
        content.setMac(mac);
        content.setMessage(msg);
        content.setMessageType(msgType);
        content.setSendState(sendState);

        replyBean.setContent(content);
        replyBean.setCmd("send_message_to_device");
        String json = new Gson().toJson(replyBean);
        Logger.d(TAG + json);
        return json;
    }

    /**
     * Produces a one-entry data list under type "blood". Both readings are written as strings, and
     * the entry is stamped with DateUtils.getSeconds() when the text is built, not when the device
     * took the reading.
     */
    String uploadBlood(String mac, int blood_density, int blood_systolic) {
        BloodBean uploadBloodBean = new BloodBean();

        List<BloodBean.ContentBean.DataBean> userDataList = new ArrayList<>();
        BloodBean.ContentBean.DataBean userData = new BloodBean.ContentBean.DataBean();
        userData.setDensity(blood_density + "");
        userData.setSystolic(blood_systolic + "");
        userData.setCreated_date(DateUtils.getSeconds() + "");
        userDataList.add(userData);

        BloodBean.ContentBean content = new BloodBean.ContentBean();
        content.setMac(mac);
        content.setType("blood");
        content.setData(userDataList);

        uploadBloodBean.setCmd("upload");
        uploadBloodBean.setContent(content);

        Gson gson = new Gson();
        String json = gson.toJson(uploadBloodBean);
        Logger.d(json);
        return json;
    }

    /**
     * Same one-entry shape as uploadBlood, under type "heartrate": the rate as a string, stamped
     * with DateUtils.getSeconds() at build time.
     */
    String uploadHeart(String mac, int heartRate) {
        HeartBean uploadBeans = new HeartBean();

        List<HeartBean.ContentBean.DataBean> datas = new ArrayList<>();
        HeartBean.ContentBean.DataBean data = new HeartBean.ContentBean.DataBean();
        data.setCreated_date(DateUtils.getSeconds() + "");
        data.setHeartrate(heartRate + "");
        datas.add(data);

        uploadBeans.setCmd("upload");
        HeartBean.ContentBean content = new HeartBean.ContentBean();
        content.setType("heartrate");
        content.setMac(mac);
        content.setData(datas);
        uploadBeans.setContent(content);

        String s = new Gson().toJson(uploadBeans);
        Logger.d(s);
        return s;
    }

    /**
     * Builds cmd "upload_log" with app_type fixed to "android". The created_at stamp comes from
     * DateUtils.getSeconds(), and all other fields are the caller's strings unchanged.
     */
    String uploadLog(String appUid, String appCode, String appVersion, String mac, String errorMsg, String errorCode) {
        LogBean uploadBean = new LogBean();
        uploadBean.setCmd("upload_log");
        LogBean.ContentBean content = new LogBean.ContentBean();
        content.setApp_type("android");
        content.setApp_version(appVersion);
        content.setError_code(errorCode);
        content.setMac(mac);
        content.setUid(appUid);
        content.setError_message(errorMsg);
        content.setCreated_at(DateUtils.getSeconds() + "");
        content.setAppcode(appCode);
        uploadBean.setContent(content);

        Gson gson = new Gson();
        String json = gson.toJson(uploadBean);
        Logger.d(json);
        return json;
    }

    /**
     * One-entry upload under type "oxygen", stamped with DateUtils.getSeconds(); the reading goes
     * into the data bean as a string.
     */
    String uploadOxygen(String mac, int oxygenData) {
        OxygenBean uploadBeans = new OxygenBean();

        List<OxygenBean.ContentBean.DataBean> datas = new ArrayList<>();
        OxygenBean.ContentBean.DataBean data = new OxygenBean.ContentBean.DataBean();
        data.setCreated_date(DateUtils.getSeconds() + "");
        data.setHeartrate(oxygenData + "");
        datas.add(data);

        uploadBeans.setCmd("upload");
        OxygenBean.ContentBean content = new OxygenBean.ContentBean();
        content.setType("oxygen");
        content.setMac(mac);
        content.setData(datas);
        uploadBeans.setContent(content);

        String s = new Gson().toJson(uploadBeans);
        Logger.d(s);
        return s;
    }

    /**
     * Turns per-night sleep records into one upload. Each entry of times is a start stamp paired
     * with the SleepData at the same index. Each SleepData is split into fixed 15-minute slots,
     * and each slot has its own duration and quality.
     */
    String uploadSleep(List<Integer> times, List<SleepData> datas, String mac) {


        SleepBean uploadBeans = new SleepBean();
        uploadBeans.setCmd("upload");
        SleepBean.ContentBean contentBean = new SleepBean.ContentBean();
        contentBean.setMac(mac);
        contentBean.setType("sleep");

        List<SleepBean.ContentBean.DataBean> dataBeans = new ArrayList<>();
        // times drives the loop, so datas needs at least as many entries as times, or get(j)
        // throws. Extra datas entries are ignored.
        for (int j = 0; j < times.size(); j++) {
            int time = times.get(j);
            int start = time;
            SleepBean.ContentBean.DataBean dataBean = new SleepBean.ContentBean.DataBean();
            dataBean.setCreated_date(start + "");

            SleepData data = datas.get(j);
            List<SleepBean.ContentBean.DataBean.SleepDataBean> sleepBeans = new ArrayList<>();
            int count = 0;
            // Quality is read at the same index as durations, so both lists in a SleepData must be
            // at least as long as durations.
            for (int i = 0; i < data.getDurations().size(); i++) {
                SleepBean.ContentBean.DataBean.SleepDataBean sleepDataBean = new SleepBean.ContentBean.DataBean.SleepDataBean();
                // Slot i starts 900 seconds after slot i-1, and it ends after its duration times
                // 60. Example: start 1000, i = 2 and duration 10 give start_at 2800 and over_at
                // 3400.
                int startAt = 15 * 60 * i + start;
                int over_at = startAt + data.getDurations().get(i) * 60;
                String duration = over_at + "";
                sleepDataBean.setOver_at(duration);
                sleepDataBean.setSleep(data.getQuality().get(i).toString());
                int time1 = data.getDurations().get(i);
                String s = time1 + "";
                sleepDataBean.setSleep_time(s);
                // The entry's sleep_time is the plain sum of the slot durations. For durations 10,
                // 15 and 0 it is "25".
                count = count + time1;
                sleepDataBean.setStart_at(startAt + "");
                sleepBeans.add(sleepDataBean);
            }
            dataBean.setSleep_time(count + "");
            dataBean.setSleep_data(sleepBeans);
            dataBeans.add(dataBean);
        }
        contentBean.setData(dataBeans);
        uploadBeans.setContent(contentBean);
        String s = new Gson().toJson(uploadBeans);
        Logger.d(s);
        return s;

    }

    /**
     * 上传腕带运动
     */
    String uploadSport(String mac, int time, int steps, int heartRate, int type, List<SportDataBean> datas) {
        SportBean sportBeans = new SportBean();
        List<SportBean.ContentBean.DataBean.GpsBean> bloodBeans = new ArrayList<>();
        // Each track point becomes a GPS entry whose start_at and end_at are both that point's
        // time, with lat and lng as decimal strings.
        for (SportDataBean data : datas) {
            SportBean.ContentBean.DataBean.GpsBean bloodBean = new SportBean.ContentBean.DataBean.GpsBean();
            String end = data.getTime() + "";
            String start = data.getTime() + "";
            String lat = data.getLat() + "";
            String lng = data.getLng() + "";
            bloodBean.setEnd_at(end);
            bloodBean.setStart_at(start);
            bloodBean.setLat(lat);
            bloodBean.setLng(lng);
            bloodBeans.add(bloodBean);
        }

        SportBean.ContentBean.DataBean dataBean2 = new SportBean.ContentBean.DataBean();

        String end_at = "";
        String start_at = "";
        String speed = "0";
        // Speed stays "0" when steps or time is zero; this also avoids dividing by a zero time.
        // Otherwise it is the distance from SportNumberUtils.getMeter(steps) divided by time,
        // written as a string.
        if (steps != 0 && time != 0) {
            speed = SportNumberUtils.getMeter(steps) / time + "";
        }

        String heart = heartRate + "";
        String calStr = SportNumberUtils.getCalStr(steps);
        String steps1 = steps + "";
        String meterStr = SportNumberUtils.getMeterStr(steps);
        // With an empty track, start_time and end_time stay empty strings. Otherwise they come
        // from the first and last points in list order, so datas must already be in time order for
        // these to be the real start and end.
        if (datas.size() != 0) {
            long startAt = datas.get(0).getTime();
            start_at = startAt + "";
            end_at = datas.get(datas.size() - 1).getTime() + "";
        }
        dataBean2.setCalory(calStr);
        dataBean2.setEnd_time(end_at);
        dataBean2.setStart_time(start_at);
        dataBean2.setHeartrate(heart);
        dataBean2.setMetre(meterStr);
        // Source "0" marks this record as band data; the app overload writes "1". Apart from that,
        // the records differ only in where speed and the step-based fields come from.
        dataBean2.setSource("0");
        dataBean2.setSpeed(speed);
        dataBean2.setStep(steps1);
        dataBean2.setSport_type(type + "");
        dataBean2.setGps(bloodBeans);
        List<SportBean.ContentBean.DataBean> dataBeans = new ArrayList<>();
        dataBeans.add(dataBean2);

        SportBean.ContentBean contentBean = new SportBean.ContentBean();
        contentBean.setMac(mac);
        contentBean.setType("sport");
        contentBean.setData(dataBeans);
        sportBeans.setCmd("upload");
        sportBeans.setContent(contentBean);

        String jsonStr = new Gson().toJson(sportBeans);
        Logger.d(jsonStr);
        return jsonStr;
    }

    /**
     * 上传APP数据
     */
    String uploadSport(String mac, String speed, int time, int heartRate, int type, List<SportDataBean> datas) {

        SportBean sportBeans = new SportBean();
        List<SportBean.ContentBean.DataBean.GpsBean> bloodBeans = new ArrayList<>();
        for (SportDataBean data : datas) {
            SportBean.ContentBean.DataBean.GpsBean bloodBean = new SportBean.ContentBean.DataBean.GpsBean();
            String end = data.getTime() + "";
            String start = data.getTime() + "";
            String lat = data.getLat() + "";
            String lng = data.getLng() + "";
            bloodBean.setEnd_at(end);
            bloodBean.setStart_at(start);
            bloodBean.setLat(lat);
            bloodBean.setLng(lng);
            bloodBeans.add(bloodBean);
        }

        SportBean.ContentBean.DataBean dataBean2 = new SportBean.ContentBean.DataBean();

        String end_at = "";
        String start_at = "";

        String heart = heartRate + "";
        // The time argument is what feeds calories, metre and step here. The band variant uses its
        // steps argument for the same three fields.
        String calStr = SportNumberUtils.getCalStr(time);
        String steps1 = time + "";
        String meterStr = SportNumberUtils.getMeterStr(time);
        if (datas.size() != 0) {
            long startAt = datas.get(0).getTime();
            start_at = startAt + "";
            end_at = datas.get(datas.size() - 1).getTime() + "";
        }
        dataBean2.setCalory(calStr);
        dataBean2.setEnd_time(end_at);
        dataBean2.setStart_time(start_at);
        dataBean2.setHeartrate(heart);
        dataBean2.setMetre(meterStr);
        dataBean2.setSource("1");
        dataBean2.setSpeed(speed);
        dataBean2.setStep(steps1);
        dataBean2.setSport_type(type + "");
        dataBean2.setGps(bloodBeans);
        List<SportBean.ContentBean.DataBean> dataBeans = new ArrayList<>();
        dataBeans.add(dataBean2);

        SportBean.ContentBean contentBean = new SportBean.ContentBean();
        contentBean.setMac(mac);
        contentBean.setType("sport");
        contentBean.setData(dataBeans);
        sportBeans.setCmd("upload");
        sportBeans.setContent(contentBean);

        String jsonStr = new Gson().toJson(sportBeans);
        Logger.d(jsonStr);
        return jsonStr;
    }

    /**
     * 步数上传的指令,没有经纬度
     */
    public String uploadStep(List<Integer> times, List<Integer> datas, String mac) {
        StepBean stepBean = new StepBean();

        stepBean.setCmd("upload");
        StepBean.ContentBean contentBean = new StepBean.ContentBean();
        contentBean.setMac(mac);
        contentBean.setType("step");

        List<StepBean.ContentBean.DataBean> stepDataBeans = new ArrayList<>();
        // A null times sends an empty data list instead of failing. datas must have at least as
        // many entries as times, because it is read at the same index.
        if (times != null) {
            for (int i = 0; i < times.size(); i++) {

                StepBean.ContentBean.DataBean stepDataBean = new StepBean.ContentBean.DataBean();
                stepDataBean.setCalory(SportNumberUtils.getCal(datas.get(i)) + "");
                stepDataBean.setMetre(SportNumberUtils.getMeter(datas.get(i)) + "");
                stepDataBean.setCreated_date(times.get(i) + "");
                stepDataBean.setStep(datas.get(i) + "");

                List<StepBean.ContentBean.DataBean.GpsBean> gpsBeans = new ArrayList<>();
                // Each entry still carries exactly one GPS item, with start_at and end_at set to
                // that entry's time, so the entry keeps the same shape as a located upload.
                StepBean.ContentBean.DataBean.GpsBean gpsBean = new StepBean.ContentBean.DataBean.GpsBean();
                gpsBean.setEnd_at(times.get(i) + "");
                gpsBean.setStart_at(times.get(i) + "");
                // No position is available, so lat and lng are sent as empty strings rather than
                // left out.
                gpsBean.setLat("");
                gpsBean.setLng("");
                gpsBeans.add(gpsBean);

                stepDataBean.setGps(gpsBeans);
                stepDataBeans.add(stepDataBean);
            }
        }
        contentBean.setData(stepDataBeans);
        stepBean.setContent(contentBean);

        Gson gson = new Gson();
        String json = gson.toJson(stepBean);
        Logger.d(json);
        return json;
    }

    /**
     * Same as the three-argument uploadStep, but gpsLat and gpsLng are written as text into the
     * single GPS item of each entry.
     */
    public String uploadStep(List<Integer> times, List<Integer> datas, String mac, double gpsLat, double gpsLng) {
        StepBean stepBean = new StepBean();

        stepBean.setCmd("upload");
        StepBean.ContentBean contentBean = new StepBean.ContentBean();
        contentBean.setMac(mac);
        contentBean.setType("step");

        List<StepBean.ContentBean.DataBean> stepDataBeans = new ArrayList<>();
        if (times != null) {
            for (int i = 0; i < times.size(); i++) {
                StepBean.ContentBean.DataBean stepDataBean = new StepBean.ContentBean.DataBean();
                stepDataBean.setCalory(SportNumberUtils.getCal(datas.get(i)) + "");
                stepDataBean.setMetre(SportNumberUtils.getMeter(datas.get(i)) + "");
                stepDataBean.setCreated_date(times.get(i) + "");
                stepDataBean.setStep(datas.get(i) + "");

                List<StepBean.ContentBean.DataBean.GpsBean> gpsBeans = new ArrayList<>();
                StepBean.ContentBean.DataBean.GpsBean gpsBean = new StepBean.ContentBean.DataBean.GpsBean();
                gpsBean.setEnd_at(times.get(i) + "");
                gpsBean.setStart_at(times.get(i) + "");

                // Every entry gets the same coordinate pair. Concatenation uses Java's double
                // formatting, so 31.5 becomes "31.5".
                gpsBean.setLat(gpsLat + "");
                gpsBean.setLng(gpsLng + "");
                gpsBeans.add(gpsBean);

                stepDataBean.setGps(gpsBeans);
                stepDataBeans.add(stepDataBean);
            }
        }
        contentBean.setData(stepDataBeans);
        stepBean.setContent(contentBean);
        Gson gson = new Gson();
        String json = gson.toJson(stepBean);
        Logger.d(json);
        return json;
    }
}
