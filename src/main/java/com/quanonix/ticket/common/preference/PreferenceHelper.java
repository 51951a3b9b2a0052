/*
 * Each getInstance call builds a new helper over the default preferences of the application
 * context. Every static form goes through getInstance and one instance method, so all of them
 * share that one store. Writes use apply. putObject stores a String or null unchanged and anything
 * else as JSON text. getObject hands the stored text to JsonUtil to parse into the Class or Type
 * given.
 */
package com.quanonix.ticket.common.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quanonix.ticket.common.util.JsonUtil;

import java.lang.reflect.Type;

/**
 * The app's key-value store over the default shared preferences. Strings are kept as they are;
 * any other object is kept as its JSON text and read back through the type asked for.
 */
public class PreferenceHelper {

    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        // Only the application context is used, whichever context is passed.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static PreferenceHelper getInstance(Context context) {
        // Nothing is cached: every call returns a new helper over the same default store.
        return new PreferenceHelper(context);
    }

    public static PreferenceHelper getPreferences(Context context) {
        return getInstance(context);
    }

    public static PreferenceHelper from(Context context) {
        return getInstance(context);
    }

    public String getString(String key) {
        // Null when the key is absent; a non-string value under the key makes the platform throw
        // ClassCastException.
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply returns before the write reaches disk, yet a read right after it already sees the
        // new value.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    // Static forms, by the names the callers use.

    public static String getString(Context context, String key) {
        return getInstance(context).getString(key);
    }

    public static String get(Context context, String key) {
        return getString(context, key);
    }

    public static String readString(Context context, String key) {
        return getString(context, key);
    }

    public static String getPreference(Context context, String key) {
        return getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        getInstance(context).putString(key, value);
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putStringPreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putPreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    /**
     * Stored like any other string; the name brings no special handling.
     */
    public static void saveTicketCode(Context context, String key, String value) {
        putString(context, key, value);
    }

    /**
     * A double is kept as its text, so getString reads it back.
     */
    public static void putDouble(Context context, String key, double value) {
        // For example, 2.5 is stored as the text "2.5" and comes back as a String, not as a
        // double.
        putString(context, key, String.valueOf(value));
    }

    public static boolean getBoolean(Context context, String key) {
        // An absent key reads as false.
        return getInstance(context).getBoolean(key, false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getInstance(context).putBoolean(key, value);
    }

    public static void putObject(Context context, String key, Object value) {
        // A String is stored as it is, so getObject later hands it to JsonUtil unchanged. null
        // goes to putString, and on shared preferences a null string removes the key. Anything
        // else, such as a map, is stored as its JSON text.
        putString(context, key, value == null || value instanceof String
                ? (String) value : JsonUtil.toJson(value));
    }

    public static void put(Context context, String key, Object value) {
        putObject(context, key, value);
    }

    public static void set(Context context, String key, Object value) {
        putObject(context, key, value);
    }

    public static void setPreference(Context context, String key, Object value) {
        putObject(context, key, value);
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        // Reads the stored text through getString and passes it to JsonUtil to parse.
        return JsonUtil.fromJson(getString(context, key), clazz);
    }

    public static <T> T getObject(Context context, String key, Type type) {
        // The Type form serves generic targets such as a list of a model class, which a Class
        // cannot express.
        return JsonUtil.fromJson(getString(context, key), type);
    }

    public static <T> T getPreference(Context context, String key, Class<T> clazz) {
        return getObject(context, key, clazz);
    }

    /**
     * An image counts as cached once putObject stored true under its URL.
     */
    public static boolean isImageCached(Context context, String url) {
        // Comparing with Boolean.TRUE gives false for a null or false result without unboxing a
        // null.
        return Boolean.TRUE.equals(getObject(context, url, Boolean.class));
    }
}
