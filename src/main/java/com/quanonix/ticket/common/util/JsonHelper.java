/*
 * Passes straight to JsonUtil.fromJson(String, Type), so it uses the same Gson.
 */
package com.quanonix.ticket.common.util;

import java.lang.reflect.Type;

/**
 * Reads JSON into a generic type, as JsonUtil does.
 */
public class JsonHelper {

    public static <T> T fromJson(String json, Type type) {
        return JsonUtil.fromJson(json, type);
    }
}
