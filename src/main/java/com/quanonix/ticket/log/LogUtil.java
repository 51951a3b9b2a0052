/*
 * Every public entry point ends in debug, which does nothing while enabled is false. Otherwise it
 * writes to logcat and appends an escaped line with a bold tag to one shared buffer, which getHtml
 * returns in full.
 */
package com.quanonix.ticket.log;

import android.text.Html;
import android.util.Log;

/**
 * The debug log: while enabled (a debuggable build), each line goes to logcat and to the HTML
 * page that LogActivity shows.
 */
public class LogUtil {

    private static final String TAG = "ticket";

    /**
     * False until other code sets it; lines logged before then are dropped, not queued.
     */
    public static boolean enabled;

    private static final StringBuilder html = new StringBuilder();

    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
            // Both parts are escaped, so a < or & in either shows literally; a null message
            // becomes the text "null" through String.valueOf.
            append("<b>" + Html.escapeHtml(tag) + "</b>: " + Html.escapeHtml(String.valueOf(message)));
        }
    }

    public static void logMessage(String message) {
        debug(TAG, message);
    }

    /**
     * One titled line, for example the URL of a request.
     */
    public static void logHtmlLine(String title, String content) {
        debug(title, content);
    }

    public static synchronized String getHtml() {
        return html.toString();
    }

    private static synchronized void append(String line) {
        html.append(line).append("<br/>");
    }
}
