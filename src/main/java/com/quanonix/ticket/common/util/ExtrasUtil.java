/*
 * Typed reads of Intent extras that give null instead of throwing on a missing bundle, a missing
 * key or a wrong type.
 */
package com.quanonix.ticket.common.util;

import android.content.Intent;
import android.os.Bundle;

/**
 * Reads typed values out of an Intent's extras for the intent builders.
 */
public class ExtrasUtil {

    /**
     * The extra under key when it is of the given class, otherwise null.
     */
    public static <T> T getExtra(Intent intent, String key, Class<T> clazz) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        Object value = extras.get(key);
        // isInstance is false for null, so a missing key gives null; an Integer stored under the
        // key, asked for as String.class, also gives null.
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    public static <T> T get(Intent intent, String key, Class<T> clazz) {
        return getExtra(intent, key, clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object object) {
        // Unchecked: a wrong type shows up only as a ClassCastException where the caller uses the
        // result as T.
        return (T) object;
    }
}
