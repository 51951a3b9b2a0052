/*
 * Writes debug and error lines to Android's log; all of them are dropped while logging is switched
 * off.
 */
package com.prisaro.movie.shawshank.utils;

import android.util.Log;

public class ShawshankLog {

    /**
     * On from the start; switchLog changes it for every caller at once.
     */
    private static boolean enabled = true;

    public static void switchLog(boolean on) {
        enabled = on;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
