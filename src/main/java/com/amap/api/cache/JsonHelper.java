/*
 * Wraps one value parsed by org.c.c_2 and reads fields from it, falling back to a fixed default
 * instead of throwing. Until a parse succeeds, the getters return -1, -1.0, an empty string, an
 * empty array, an empty map or an empty list.
 */
package com.amap.api.cache;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * json帮助工具
 */
public final class JsonHelper {

    private org.c.c_2 json = null;

    /**
     * A parse failure is swallowed and leaves the field as it was, so a reused helper keeps the
     * value from an earlier successful parse.
     */
    public final JsonHelper parseJson(String jsonStr) {
        try {
            this.json = new org.c.c_2(jsonStr);
        } catch (org.c.b_2 jsonEx) {
        }

        return this;
    }

    public final org.c.a_2 getArray(String fieldName) {
        if (TextUtils.isEmpty(fieldName)) {
            return new org.c.a_2();
        }

        if (this.json == null) return new org.c.a_2();
        return this.json.o(fieldName);
    }

    public final String getString(String fieldName) {
        if (TextUtils.isEmpty(fieldName)) {
            return "";
        }

        if (this.json == null) return "";
        return this.json.r(fieldName);
    }

    public final long getLong(String fieldName) {
        if (TextUtils.isEmpty(fieldName)) {
            return -1L;
        }
        if (this.json == null) return -1L;

        return this.json.q(fieldName);
    }

    public final double getDouble(String fieldName) {
        if (TextUtils.isEmpty(fieldName)) {
            return -1.0;
        }
        if (this.json == null) return -1.0;

        return this.json.m(fieldName);
    }

    /**
     * There is no null check here: a missing parse throws inside the try, and the catch returns
     * the map filled so far, usually empty.
     */
    public final Map<String, String> getMap(String field) {
        HashMap<String, String> stringMap = new HashMap<String, String>();

        try {
            // 获取json数据
            org.c.c_2 data = json.p(field);
            // 获取Iterator集合
            Iterator<String> iterator = data.a();

            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = data.r(key);
                stringMap.put(key, value);
            }
        } catch (Exception e) {
        }
        return stringMap;
    }

    public final List<String> getStringList(String field) {
        ArrayList<String> list = new ArrayList<String>();

        // A null parse result throws here and is printed, which gives an empty list.
        try {
            org.c.a_2 stringArray = this.json.o(field);
            if (stringArray == null) {
                return list;
            }

            int i = 0;
            while (i < stringArray.a()) {
                String value = stringArray.k(i);
                list.add(value);

                ++i;
            }
            return list;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return list;
    }

    /**
     * -1 is both the fallback and a value the field could hold, so callers cannot tell the two
     * apart.
     */
    public final int getInt(String fieldName) {
        if (TextUtils.isEmpty(fieldName)) {
            return -1;
        }
        if (this.json == null) return -1;

        return this.json.n(fieldName);
    }
}
