package com.norrenia.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON to objects through Gson.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    /** The list in json, or null when json is null or not a list of cls. */
    public static <T> List<T> json2list(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
