package com.hhjz.adlib.vip.utils;

import com.google.gson.Gson;

/** Stand-in for the ad library's JSON helper (no registry serves it): hands on to Gson. */
public final class JsonParser {
    private JsonParser() {
    }

    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
