/*
 * Runs an update check through the update SDK, with a flag that blocks a second check while one is
 * running. The flag is cleared when the SDK reports the check complete, or by release.
 */
package com.quanonix.ticket.common.updater;

import android.app.Activity;
import android.content.Context;

import com.baidu.autoupdatesdk.BDAutoUpdateSDK;
import com.baidu.autoupdatesdk.UICheckUpdateCallback;

/**
 * Checks for a newer version of the app through the update SDK, one check at a time.
 */
public class UpdaterManager {

    private static final UpdaterManager instance = new UpdaterManager();

    private Context context;
    private boolean checking;

    public static UpdaterManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context rather than the given one, so no activity is held by this
        // singleton.
        this.context = context.getApplicationContext();
    }

    /**
     * Starts a check from the activity, whose window shows the SDK's dialog; a check already
     * running is not repeated.
     */
    public void check(Activity activity) {
        // The flag is a plain field with no locking, so it only guards calls made on one thread.
        if (checking) {
            return;
        }
        checking = true;
        BDAutoUpdateSDK.uiUpdateAction(activity, new UICheckUpdateCallback() {
            @Override
            public void onCheckComplete() {
                // Runs when the SDK finishes, whatever the result, so the next check is allowed
                // again.
                checking = false;
            }
        });
    }

    /**
     * Forgets a running check, so the next activity may start one.
     */
    public void release() {
        checking = false;
    }
}
