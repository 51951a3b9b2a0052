/*
 * Thin layer over PreferenceHelper. Each getter reads one key, and saveDebugInfo writes the
 * current set and then merges it into a stored map. TicketApplication.initConfig reads the custom
 * flag first and, when it is on, reads the URL and channel. A change therefore takes effect only
 * the next time initConfig runs.
 */
package com.quanonix.ticket.app.base;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;

import java.util.HashMap;

/**
 * The debug screen's settings, kept in preferences: a gateway URL with its channel and session,
 * the switch that puts them in use, and every set saved so far, by URL.
 */
public class DebugConfig {

    /**
     * The preference keys. Each one stores a single value, and KEY_SAVED stores the whole map of
     * saved sets as one object.
     */
    private static final String KEY_URL = "com.quanonix.debug.URL";
    private static final String KEY_CHANNEL = "com.quanonix.debug.CHANNEL";
    private static final String KEY_SESSION = "com.quanonix.debug.SESSION";
    private static final String KEY_CUSTOM = "com.quanonix.debug.CUSTOM";
    private static final String KEY_SAVED = "com.quanonix.debug.SAVED";

    /**
     * Created eagerly when the class loads; it holds no state of its own.
     */
    private static final DebugConfig instance = new DebugConfig();

    public static DebugConfig getInstance() {
        return instance;
    }

    /**
     * The map is keyed by URL, so saving the same URL twice keeps only the latest channel and
     * session. For example, saving ("u", "a", "s1") and then ("u", "b", "s2") leaves one entry,
     * "u" mapped to {"u", "b", "s2"}.
     */
    public void saveDebugInfo(Context context, String url, String channel, String session) {
        PreferenceHelper.putString(context, KEY_URL, url);
        PreferenceHelper.putString(context, KEY_CHANNEL, channel);
        PreferenceHelper.putString(context, KEY_SESSION, session);
        // Reads through the application instance rather than the given context, then writes the
        // merged map back as one object.
        HashMap<String, String[]> saved = getDebugMap();
        saved.put(url, new String[]{url, channel, session});
        PreferenceHelper.putObject(context, KEY_SAVED, saved);
    }

    public void saveDebugCheck(Context context, boolean checked) {
        PreferenceHelper.saveBoolean(context, KEY_CUSTOM, checked);
    }

    /**
     * Returns the value under KEY_URL, the URL that saveDebugInfo stored. initConfig uses it as
     * the API URL.
     */
    public String getUserId(Context context) {
        return PreferenceHelper.getString(context, KEY_URL);
    }

    public String getChannel(Context context) {
        return PreferenceHelper.getString(context, KEY_CHANNEL);
    }

    public String getSession(Context context) {
        return PreferenceHelper.getString(context, KEY_SESSION);
    }

    public boolean getCustomFlag(Context context) {
        return PreferenceHelper.getBoolean(context, KEY_CUSTOM);
    }

    /**
     * Each saved set as {url, channel, session}, by URL.
     */
    public HashMap<String, String[]> getDebugMap() {
        // The anonymous TypeToken subclass carries the full generic type, HashMap of String to
        // String[], to the deserializer.
        HashMap<String, String[]> saved = PreferenceHelper.getObject(TicketBaseApplication.getInstance(),
                KEY_SAVED, new TypeToken<HashMap<String, String[]>>() {
                }.getType());
        // When nothing is stored, callers get a fresh empty map, so they can add to it without a
        // null check. The map is not persisted until putObject is called.
        return saved != null ? saved : new HashMap<String, String[]>();
    }
}
