/*
 * Thin wrappers over android.util.Log that keep the SDK's log calls in one place; each passes the
 * tag, message and throwable through unchanged.
 */
package com.prisaro.mcopsdk.common.util;

import android.util.Log;

public class McopSdkLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
