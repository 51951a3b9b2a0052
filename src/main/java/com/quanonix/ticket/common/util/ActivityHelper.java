/*
 * Checks, requests and re-checks the location permissions. canProceed tests the current grants,
 * and redirect asks for them under REQUEST_CODE. isGranted reads the results handed back to the
 * activity, and goToSettings is the way out once the system no longer shows the dialog.
 */
package com.quanonix.ticket.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * The runtime permissions the app needs before it goes past the welcome screen: the location
 * ones, for the city and the nearby cinemas.
 */
public class ActivityHelper {

    /**
     * The request code the welcome screen answers in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 100;

    /**
     * Both permissions must be granted; one of the two alone is not enough for canProceed or
     * isGranted.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private final Context context;

    private ActivityHelper(Context context) {
        this.context = context;
    }

    /**
     * Makes a new helper on every call, bound to the given context; nothing is shared between
     * calls.
     */
    public static ActivityHelper getInstance(Context context) {
        return new ActivityHelper(context);
    }

    public boolean canProceed() {
        for (String permission : PERMISSIONS) {
            // Stops at the first permission not granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions; the answer comes to the activity under REQUEST_CODE.
     */
    public void redirect(Activity activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }

    public boolean isGranted(int[] grantResults) {
        // An empty array, which the system gives when the request is cancelled, counts as refused.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            // A single denied entry makes the whole request count as refused.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the system page of this app, where the permissions can be granted.
     */
    public void goToSettings(Activity activity) {
        // The URI is "package:" followed by this app's package name, which the settings screen
        // needs to open this app's page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
