/*
 * Reads a text asset line by line, parsing each line as one JSON object with "lat", "lon",
 * "speed", "bearing" and "loctime" keys into a TraceLocation, and returns them in file order. Any
 * read or parse failure is printed and ends the loop, so the caller gets only the points parsed
 * before the bad line, or an empty list if the file cannot be opened. The finally block closes the
 * reader chain whether or not reading succeeded.
 */
package com.mindorks.framework.mvp.gbui.me.sport.detail.track;

import android.content.res.AssetManager;

import com.amap.api.trace.TraceLocation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 从asset中获取轨迹文件的逻辑
 */
public class TraceFileReader {

    /**
     * Never returns null: the list is created before anything can fail, so a missing file yields
     * an empty list rather than an exception.
     */
    public static List<TraceLocation> readTraceLocations(AssetManager assets, String filename) {
        List<TraceLocation> result = new ArrayList<TraceLocation>();
        InputStream inputStream = null;
        InputStreamReader isr = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = assets.open(filename);
            isr = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(isr);
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                // Each line must be a complete JSON object on its own; a blank line or a missing
                // key throws JSONException, which skips every later line.
                org.json.JSONObject jsonObject = new org.json.JSONObject(line);
                TraceLocation l = new TraceLocation();
                l.setLatitude(jsonObject.getDouble("lat"));
                l.setLongitude(jsonObject.getDouble("lon"));
                // Speed and bearing are read as doubles and narrowed to float because
                // TraceLocation's setters take floats.
                l.setSpeed((float) jsonObject.getDouble("speed"));
                l.setBearing((float) jsonObject.getDouble("bearing"));
                // loctime is read as a long, so a fractional or out-of-range value makes getLong
                // throw and stops the read.
                l.setTime(jsonObject.getLong("loctime"));

                result.add(l);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in order from outermost to innermost; if one close throws, the remaining
            // closes are skipped and the exception is only printed.
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (isr != null) {
                    isr.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
