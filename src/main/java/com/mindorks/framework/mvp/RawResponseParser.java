/*
 * Like ObjectParser, but on code 0 the whole reply, code and message included, is converted into R
 * by the shared Gson. apply forwards to parseRaw, and non-zero codes become an ANError carrying
 * the server message.
 */
package com.mindorks.framework.mvp;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.Logger;
import com.google.gson.JsonSyntaxException;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public class RawResponseParser<R> implements Function<JSONObject, R>{
    private Class<R> type;

    public RawResponseParser(Class<R> type){
        this.type = type;
    }

    public R parseRaw(JSONObject response ) throws Exception {
        Logger.i(type.getSimpleName() + response.toString(4));
        int code = response.getInt("code");
        String message = response.getString("message");
        if (code == 0) {
            // Only the code is checked first; R must therefore match the full reply, not a content
            // field.
            String data = response.toString();
            try {
                R t = DuoWearApp.gson.fromJson(data, type);
                return t;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                ANError error = new ANError();
                error.setErrorBody(type.getSimpleName());
                // As in the other parsers, the body here is the class's simple name, not the
                // server message.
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
        return parseRaw(o);
    }
}
