/*
 * Writes ApplicationLifeListener's activity field directly from the lifecycle callbacks. Only
 * creation, resume and pause act; the other callbacks are left empty. Resume and pause together
 * keep that field pointing at the foreground activity, or at null between a pause and the next
 * resume.
 */
package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quanonix.ticket.common.login.AccountManager;

/**
 * Keeps ApplicationLifeListener's current activity, the one a dialog can be shown on, and asks
 * for the orders about to begin once the main screen is created, when someone is logged in (the
 * server refuses it otherwise and the app would open the login screen at every start).
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private final ApplicationLifeListener lifeListener;

    public ActivityLifecycleListener(ApplicationLifeListener lifeListener) {
        this.lifeListener = lifeListener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The match is on the simple class name, so any activity class with that simple name
        // counts as the main screen. Both conditions must hold: logging in later does not trigger
        // the request for an activity that already exists.
        if (lifeListener.isMainActivityName(activity.getClass().getSimpleName())
                && AccountManager.getInstance().isLoggedIn()) {
            lifeListener.requestAboutBeginOrder();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        lifeListener.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared only when the paused activity is still the current one, so an activity that
        // another has already replaced cannot wipe the newer reference.
        if (lifeListener.activity == activity) {
            lifeListener.activity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
