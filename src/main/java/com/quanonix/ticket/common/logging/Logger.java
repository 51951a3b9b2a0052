package com.quanonix.ticket.common.logging;

import android.util.Log;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppInfo;

/**
 * A logger to record the critical debug string, we can use it anywhere in the app.
 */
public class Logger {

    /**
     * Stays false until init runs, so every log call before that is dropped.
     */
    private static boolean enabled = false;

    /**
     * Setup logger configuration: logging is enabled only for debuggable builds.
     */
    public static synchronized void init() {
        enabled = AppInfo.isDebuggable(TicketBaseApplication.getInstance());
    }

    /**
     * print the stack trace of the exception
     * @param e the exception
     */
    public static void logException(Throwable e){
        // Prints whether or not logging is enabled.
        e.printStackTrace();
    }

    /**
     * information logging
     * @param tag logging identification tag
     * @param msg message to be logged
     */
    public static void info (String tag, String msg)
    {
        // A null tag or message is silently ignored rather than passed to Log.
        if (!enabled || null == tag || null == msg)
            return;

        Log.i (tag, msg);
    }
    /**
     * error logging
     * @param tag logging identification tag
     * @param msg message to be logged
     */
    public static void error (String tag, String msg)
    {
        if (!enabled || null == tag || null == msg)
            return;

        Log.e(tag,  msg);
    }

    /**
     * error logging
     * @param tag logging identification tag
     * @param e exception to be logged
     */
    public static void error(String tag, Throwable e)
    {
        // A null exception, or one whose getMessage returns null, logs nothing because of the null
        // check in error(String, String).
        error(tag, e == null ? "" : e.getMessage());
    }

    /**
     * error logging
     * @param tag logging identification tag
     * @param msg message to be logged
     * @param e exception to be logged
     */
    public static void error (String tag, String msg,
                              Throwable e)
    {
        if (!enabled || null == tag || null == msg)
            return;

        Log.e (tag,  msg, e);
    }

    /**
     * debug logging
     * @param tag logging identification tag
     * @param msg message to be logged
     */
    public static void debug (String tag, String msg)
    {
        if (!enabled || null == tag || null == msg)
            return;

        Log.d (tag, msg);
    }

    /**
     * verbose logging
     * @param tag logging identification tag
     * @param msg message to be logged
     */
    public static void verbose (String tag, String msg)
    {
        if (!enabled || null == tag || null == msg)
            return;

        Log.v (tag,  msg);
    }

    /**
     * warning logging
     * @param tag logging identification tag
     * @param msg message to be logged
     */
    public static void warn (String tag, String msg)
    {
        if (!enabled || null == tag || null == msg)
            return;

        Log.w (tag, msg);
    }

    /**
     * warning logging
     * @param tag logging identification tag
     * @param e exception to be logged
     */
    public static void warn (String tag, Throwable e)
    {
        // Same null behaviour as error(String, Throwable).
        warn(tag, e == null ? "" : e.getMessage());
    }

    /**
     * check if the logging is enabled
     * @return logging is or not enabled
     */
    public static boolean isEnabled ()
    {
        return enabled;
    }

}
