package com.mindorks.framework.mvp;

import com.androidnetworking.error.ANError;
import com.example.dzsdk.utils.Logger;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.List;

import org.c.c_2;

/**
 * Like ObjectParser, except that "content" is read via e and deserialized as List<R>.
 */
public class ObjectListParser<R> implements Function{
    private Class<R> type;

    public ObjectListParser(Class<R> type){
        this.type = type;
    }

    public List<R> parseList(c_2 response ) throws Exception {
        Logger.i(type.getSimpleName()+response.a(4));
        int code = response.d("code");
        String message = response.h("message");
        if (code == 0) {
            Object content = response.e("content");
            String data = content.toString();
            try {
                // The element type is only known at runtime, so it is put back into a
                // parameterized List type for Gson.
                Type resp = TypeToken.getParameterized(List.class, type).getType();
                List<R> list = DuoWearApp.gson.fromJson(data, resp);
                return list;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                ANError error = new ANError();
                error.setErrorBody(type.getSimpleName());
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
    public Object apply(Object o) throws Exception {
        return parseList((c_2)o);
    }
}
