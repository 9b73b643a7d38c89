/*
 * Collects request parameters into a string map. An entry is skipped when its flag is false or its
 * key is empty, and every put returns the builder for chaining.
 */
package com.amap.api.cache;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 参数构建工具
 */
public final class ParamsBuilder {

    private HashMap<String, String> params;

    public ParamsBuilder() {
        this.params = new HashMap<String, String>();
    }

    public final ParamsBuilder put(String p, int value, boolean exist) {
        if (!exist) {
            return this;
        }

        if (TextUtils.isEmpty(p)) {
            return this;
        }

        // Numbers are stored as decimal text, and a repeated key overwrites the earlier value.
        params.put(p, "" + value);
        return this;
    }

    public final ParamsBuilder put(String p, long value) {
        return put(p, value, true);
    }

    public final ParamsBuilder put(String p, long value, boolean exist) {
        if (!exist) {
            return this;
        }

        if (TextUtils.isEmpty(p)) {
            return this;
        }

        params.put(p, "" + value);
        return this;
    }

    public final ParamsBuilder put(String p, String value) {
        return put(p, value, true);
    }

    public final ParamsBuilder put(String p, String value, boolean exist) {
        if (!exist) {
            return this;
        }

        if (TextUtils.isEmpty(p)) {
            return this;
        }

        // A null value is stored as an empty string, so the key is still sent.
        if (value == null) {
            value = "";
        }

        params.put(p, value);
        return this;
    }

    /**
     * Returns the builder's own map, so later puts still change it.
     */
    public final HashMap<String, String> getParams() {
        return this.params;
    }

}
