/*
 * Static state that every request shares. The session id, token id and login info live in private
 * SharedPreferences, so they survive restarts, while the clock offset lives only in memory and
 * starts at zero on each run. init must run first, as Mcop.instance does; before it, reads return
 * null and writes fail.
 */
package com.prisaro.mcopsdk.xstate;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The client's state shared by every request: the session of the logged-in user, kept across
 * starts, and the offset of the server's clock from this device's.
 */
public class XState {

    private static final String PREFS_NAME = "mcop_xstate";
    private static final String KEY_SID = "sid";
    private static final String KEY_TID = "tid";
    private static final String KEY_LOGIN_INFO = "loginInfo";

    private static SharedPreferences prefs;
    /**
     * Volatile, so a value written on one thread is seen by readers on other threads.
     */
    private static volatile long timeOffset;

    public static synchronized void init(Context context) {
        if (prefs == null) {
            // The application context is kept rather than the caller's, so no activity is held for
            // the life of the process.
            prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    public static String getSessionId() {
        return get(KEY_SID);
    }

    public static String getTokenId() {
        return get(KEY_TID);
    }

    public static String getLoginInfo() {
        return get(KEY_LOGIN_INFO);
    }

    public static void setSessionInfo(String sid, String tid) {
        // apply writes to disk in the background, but later reads in this process see the new
        // values at once.
        prefs.edit().putString(KEY_SID, sid).putString(KEY_TID, tid).apply();
    }

    public static void setLoginInfo(String loginInfo) {
        prefs.edit().putString(KEY_LOGIN_INFO, loginInfo).apply();
    }

    public static void clearSessionInfo() {
        prefs.edit().remove(KEY_SID).remove(KEY_TID).remove(KEY_LOGIN_INFO).apply();
    }

    /**
     * Server time minus device time, in milliseconds, from the last reply.
     */
    public static long getTimeOffset() {
        return timeOffset;
    }

    public static void setTimeOffset(long offset) {
        timeOffset = offset;
    }

    private static String get(String key) {
        return prefs != null ? prefs.getString(key, null) : null;
    }
}
