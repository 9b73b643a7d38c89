/*
 * Holds a mobile identifier record with user id, MAC address and timestamp, convertible to and
 * from a JSON object keyed ui, mc, mid and ts. parse builds an instance from text, and toString
 * serialises it through toJson.
 */
package com.tencent.mid;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class MidInfo {
	String userId = null;
	String macAddress = null;
	/**
	 * Stays "0" when the parsed JSON has no non-null mid key.
	 */
	String mobileId = "0";
	long timestamp = 0;

	public final String getMobileId() {
		return mobileId;
	}
	
	private JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			JsonHelper.putValue(json, "ui", userId);
			JsonHelper.putValue(json, "mc", macAddress);
			JsonHelper.putValue(json, "mid", mobileId);
			json.put("ts", timestamp);
			return json;
		} catch (JSONException e) {
			// Even after this warning, the partly filled object is returned.
			Log.w("MID", e);
		}
		return json;
	}
	
	static MidInfo parse(String jsonString) {
		MidInfo midInfo = new MidInfo();
		// When the text is reported empty, the defaults are returned: null ids, mobileId "0" and
		// timestamp 0.
		if (JsonHelper.isNotEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				// Each key is copied only when present and non-null, so missing keys keep their
				// defaults, and a parse error keeps fields already set.
				if (!json.isNull("ui")) {
					midInfo.userId = json.getString("ui");
				}
				if (!json.isNull("mc")) {
					midInfo.macAddress = json.getString("mc");
				}
				if (!json.isNull("mid")) {
					midInfo.mobileId = json.getString("mid");
				}
				if (!json.isNull("ts")) {
					midInfo.timestamp = json.getLong("ts");
				}
			} catch (JSONException e) {
				Log.w("MID", e);
			}
		}
		return midInfo;
	}
	
	@Override
	public final String toString() {
		return toJson().toString();
	}
}
