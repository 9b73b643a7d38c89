/*
 * Maps a JSON reply to List<R> in an RxJava chain. apply delegates to parseList, which logs the
 * whole reply at info level and reads code and message. Code 0 yields the content array converted
 * by the shared Gson; any other code, or element JSON that Gson rejects, is thrown as an ANError.
 */
package com.mindorks.framework.mvp;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.Logger;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * Like ObjectParser, except that "content" is read via getJSONArray and deserialized as List<R>.
 */
public class ObjectListParser<R> implements Function<JSONObject, List<R>>{
    /**
     * The element class is kept because generics are erased. TypeToken.getParameterized builds
     * List<type> from it at runtime.
     */
    private Class<R> type;

    public ObjectListParser(Class<R> type){
        this.type = type;
    }

    public List<R> parseList(JSONObject response ) throws Exception {
        Logger.i(type.getSimpleName()+response.toString(4));
        int code = response.getInt("code");
        // message is required even on success. If code or message is missing, a JSONException is
        // thrown, not an ANError.
        String message = response.getString("message");
        if (code == 0) {
            // A missing or non-array content field throws a JSONException, which the catch below
            // does not convert.
            Object content = response.getJSONArray("content");
            String data = content.toString();
            try {
                Type resp = TypeToken.getParameterized(List.class, type).getType();
                List<R> list = DuoWearApp.gson.fromJson(data, resp);
                return list;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                ANError error = new ANError();
                error.setErrorBody(type.getSimpleName());
                // On this path the body holds the element class's simple name, not the server
                // message.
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
    public List<R> apply(JSONObject o) throws Exception {
        return parseList(o);
    }
}
