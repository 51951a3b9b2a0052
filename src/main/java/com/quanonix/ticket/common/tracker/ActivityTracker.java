/*
 * Holds the activity last passed to register, weakly, and drops it when that same activity is
 * unregistered.
 */
package com.quanonix.ticket.common.tracker;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in the foreground: the last one registered on resume and not yet
 * unregistered on pause.
 */
public class ActivityTracker {

    private static final ActivityTracker instance = new ActivityTracker();

    /**
     * Weak, so a held activity can still be garbage collected; get() then gives null.
     */
    private WeakReference<Activity> current;

    public static ActivityTracker getInstance() {
        return instance;
    }

    public void register(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public void unregister(Activity activity) {
        // An unregister for any activity other than the one held leaves the held one in place, so
        // a late call from an older screen cannot clear a newer one.
        if (current != null && current.get() == activity) {
            current = null;
        }
    }
}
