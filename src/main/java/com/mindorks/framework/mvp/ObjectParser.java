/*
 * Used as an RxJava Function: apply forwards to parseResponse. It logs the reply prefixed with the
 * target class name, requires both code and message fields, and uses the shared Gson in DuoWearApp
 * for the content object. The ANError on a Gson failure carries code 10004 and the class's simple
 * name.
 */
package com.mindorks.framework.mvp;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.Logger;
import com.google.gson.JsonSyntaxException;

import io.reactivex.functions.Function;

import org.json.JSONObject;

/**
 * Maps a response with code 0 to the "content" object read via getJSONObject, deserialized as R. Any other
 * code is thrown as an ANError carrying the server message and code.
 */
public class ObjectParser<R> implements Function<JSONObject, R>{
    private Class<R> type;

    public ObjectParser(Class<R> type){
        this.type = type;
    }

    public R parseResponse(JSONObject response ) throws Exception {
        Logger.i(type.getSimpleName()+response.toString(4));
        int code = response.getInt("code");
        // getInt and getString throw a JSONException if either field is missing, and that
        // exception is not wrapped in an ANError.
        String message = response.getString("message");
        if (code == 0) {
            // JSON null or a non-object content fails here with a JSONException, before Gson runs.
            Object content = response.getJSONObject("content");
            String data = content.toString();
            try {
                R t = DuoWearApp.gson.fromJson(data,type);
                return t;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                ANError error = new ANError();
                error.setErrorBody(type.getSimpleName());
                // This code separates Gson failures from server codes, which come through as they
                // are in the else branch.
                error.setErrorCode(10004);
                throw error;
            }
        }else {
            ANError error = new ANError();
            error.setErrorBody(message);
            error.setErrorCode(code);
            throw error;
        }
    }

    @Override
    public R apply(JSONObject o) throws Exception {
        return parseResponse(o);
    }
}
