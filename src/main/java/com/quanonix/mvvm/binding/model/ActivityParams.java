/*
 * Plain holder filled once by one of two constructors and read back through getters. Which
 * constructor was used decides which fields hold values.
 */
package com.quanonix.mvvm.binding.model;

import android.net.Uri;
import android.os.Bundle;

/**
 * Where a bound view navigates to: an activity class with its bundle, or an action with its data,
 * and whether a result is wanted under a request code.
 */
public class ActivityParams {
    private Class activityClass;
    private String bundleKey;
    private Bundle bundle;
    private boolean forResult;
    /**
     * The action constructor leaves this at -1. The class constructor always overwrites it with
     * the value it is given.
     */
    private int requestCode = -1;
    private int[] flags;
    private String action;
    private Uri data;

    /**
     * Leaves action and data null.
     */
    public ActivityParams(Class activityClass, String bundleKey, Bundle bundle, boolean forResult,
            int requestCode, int[] flags) {
        this.activityClass = activityClass;
        this.bundleKey = bundleKey;
        this.bundle = bundle;
        this.forResult = forResult;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    /**
     * Leaves activityClass, bundleKey, bundle and flags null, forResult false and requestCode at
     * -1.
     */
    public ActivityParams(String action, Uri data) {
        this.action = action;
        this.data = data;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public String getBundleKey() {
        return bundleKey;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public boolean isForResult() {
        return forResult;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Returns the caller's array itself, so changes made through either reference are seen by
     * both.
     */
    public int[] getFlags() {
        return flags;
    }

    public String getAction() {
        return action;
    }

    public Uri getData() {
        return data;
    }
}
