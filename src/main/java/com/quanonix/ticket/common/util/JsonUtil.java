/*
 * All methods are static and route through one Gson object; the instance returned by getInstance
 * holds no state.
 */
package com.quanonix.ticket.common.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to and from objects through one shared Gson.
 */
public class JsonUtil {

    private static final JsonUtil instance = new JsonUtil();
    /**
     * One Gson for all calls; Gson objects can be shared across threads.
     */
    private static final Gson gson = new Gson();

    public static JsonUtil getInstance() {
        return instance;
    }

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object object) {
        // Null fields are left out of the output, which is Gson's default.
        return gson.toJson(object);
    }

    public static String toJsonString(Object object) {
        return toJson(object);
    }

    /**
     * Null for null or empty text.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        // For generic targets, pass a Type such as new TypeToken<List<String>>(){}.getType(),
        // since a Class loses the element type.
        return gson.fromJson(json, type);
    }
}
