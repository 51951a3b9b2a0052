/*
 * Base activity that ties each screen's lifecycle to shared app services. On create it starts the
 * framework if the application has not done so. On resume it subscribes to skin changes, picks up
 * the current skin and registers with the activity tracker, and on pause it undoes both. Each
 * lifecycle step is also forwarded to an optional ActivityCallbacks object, which a subclass
 * supplies by overriding getActivityCallbacks. A static flag tracks whether the app is in the
 * foreground, and in debug builds a long volume-key press opens the log screen.
 */
package com.quanonix.ticket.common.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.common.tracker.ActivityTracker;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.skin.SkinConsumer;
import com.quanonix.ticket.common.widget.dialog.WidgetManager;
import com.quanonix.ticket.log.LogActivity;
import com.quanonix.ticket.log.LogUtil;

import java.util.List;

public class TicketBaseActivity<SKIN> extends AppCompatActivity implements SkinConsumer<SKIN> {

    /**
     * The skin currently applied, refreshed from the application's skin on resume or when a new
     * one is broadcast through accept.
     */
    public SKIN skin;
    public static final String REQUEST_CODE_KEY = "RequestCode";
    /**
     * Shared by all activities: any resume sets it, and a stop clears it only when the process is
     * no longer the foreground process.
     */
    public static boolean isAppForeground = false;
    /**
     * Time of the first volume-key down event in the current press, or 0 when no press is being
     * timed.
     */
    long lastVolumeKeyTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Covers the case where the application's onCreate skipped or failed initialisation, so
        // the first activity to start performs it.
        if (!TicketBaseApplication.getInstance().isInitialized()) {
            TicketBaseApplication.getInstance().initFramework();
        }
        PushManager.getInstance().notifyAppStart();
        LogUtil.logHtmlLine("current activity", getClass().getName());
    }

    /**
     * Returns null here, so every forwarding step below is skipped unless a subclass overrides
     * this.
     */
    public ActivityCallbacks getActivityCallbacks() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAppForeground) {
            isAppForeground = true;
        }
        // Subscribed only while resumed, so a skin change made while paused is picked up by the
        // comparison below instead.
        TicketBaseApplication.getInstance().addSkinObserver(this);
        // This is a reference comparison, so the skin is reapplied only when the application holds
        // a different object than the one this activity last used.
        if (TicketBaseApplication.getInstance().skin != null && skin != TicketBaseApplication.getInstance().skin) {
            skin = (SKIN) TicketBaseApplication.getInstance().skin;
            refreshSkin();
        }
        if (getActivityCallbacks() != null)
            getActivityCallbacks().onResume();
        ActivityTracker.getInstance().register(this);
    }

    public void refreshSkin() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume, so paused activities are neither notified of skin changes nor tracked.
        TicketBaseApplication.getInstance().removeSkinObserver(this);
        ActivityTracker.getInstance().unregister(this);
        if (getActivityCallbacks() != null)
            getActivityCallbacks().onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // When callbacks exist they supply the bundle to save, and if they return null the
        // superclass save is not called.
        if (getActivityCallbacks() != null) {
            Bundle arguments = getActivityCallbacks().saveInstanceState(outState);
            if (arguments != null){
                super.onSaveInstanceState(arguments);
            }
        } else {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass is called so fragments receive results, then the callbacks are notified.
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivityCallbacks() != null)
            getActivityCallbacks().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When callbacks are present, back closes the screen through them instead of the default
        // back handling.
        if (getActivityCallbacks() != null) {
            getActivityCallbacks().finishActivity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // One activity's onStop can run while another activity of this app is already in front, so
        // the flag is cleared only after the system reports that the process itself is not
        // foreground.
        if (!isAppInForeground()) {
            isAppForeground = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getActivityCallbacks() != null)
            getActivityCallbacks().onDestroy();
        WidgetManager.getInstance().dismissAll();
    }

    /**
     * Scans the running processes for one named after this package with foreground importance; a
     * null process list counts as not foreground.
     */
    private boolean isAppInForeground() {
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (procInfos != null) {
            for (final ActivityManager.RunningAppProcessInfo proc : procInfos) {
                if (proc.processName.equals(packageName) && proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void accept(SKIN skin) {
        this.skin = (SKIN) TicketBaseApplication.getInstance().skin;
        refreshSkin();
    }

    // In debug builds, holding a volume key for more than 1.5 seconds opens the log screen.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (LogUtil.enabled) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                // The first down event of a press records the start time, and later repeats
                // compare the elapsed time against 1500 ms. For example, a repeat at 1600 ms
                // launches the log screen and resets the timer, so a longer hold launches it again
                // after each further 1.5 s.
                if (lastVolumeKeyTime == 0) {
                    lastVolumeKeyTime = System.currentTimeMillis();
                } else {
                    if (System.currentTimeMillis() - lastVolumeKeyTime > 1500) {
                        lastVolumeKeyTime = 0;
                        launchLogActivity();
                    }
                }
            } else {
                // Any other key cancels the timing.
                lastVolumeKeyTime = 0;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing any key ends the press, so the hold must be continuous.
        lastVolumeKeyTime = 0;
        return super.onKeyUp(keyCode, event);
    }

    void launchLogActivity() {
        Intent intent = new Intent(this, LogActivity.class);
        startActivity(intent);
    }
}
