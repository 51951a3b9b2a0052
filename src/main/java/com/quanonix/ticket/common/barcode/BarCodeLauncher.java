/*
 * Starts the scan screen for a result and does nothing when given a null activity; callers match
 * REQUEST_CODE in onActivityResult.
 */
package com.quanonix.ticket.common.barcode;

import android.app.Activity;
import android.content.Intent;

public class BarCodeLauncher {
    public final static int REQUEST_CODE = 1001;

    public static void start(Activity activity) {
        if(activity != null) {
            activity.startActivityForResult(new Intent(activity, BarCodeActivity.class), REQUEST_CODE);
        }
    }
}
