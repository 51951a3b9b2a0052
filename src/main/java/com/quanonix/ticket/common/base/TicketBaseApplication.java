/*
 * Application base that owns process-wide state: a static instance and config, the current skin
 * and the set of skin observers. A subclass must call init with itself and its AppConfig before
 * onCreate runs, or onCreate throws. onCreate then runs initFramework only in the main process.
 * initFramework lets the subclass fill the config through initConfig, then sets up the Mcop
 * client, ShawshankManager, push, the updater and the saved colours. Static helpers read strings
 * and resources through the stored instance, and setSkin pushes a new skin to each registered
 * observer.
 */
package com.quanonix.ticket.common.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.support.multidex.MultiDex;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.utils.ShawshankLog;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.shawshank.ShawshankManager;
import com.quanonix.ticket.common.skin.SkinConsumer;
import com.quanonix.ticket.common.updater.UpdaterManager;
import com.quanonix.ticket.common.util.AppInfo;
import com.quanonix.ticket.common.util.BackgroundColorCache;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.log.LogUtil;

import java.util.HashSet;

public abstract class TicketBaseApplication<SKIN> extends Application {
    /**
     * Set by init rather than by onCreate; every static helper below dereferences it.
     */
    private static TicketBaseApplication instance;
    private static final String TAG = TicketBaseApplication.class.getSimpleName();
    private static AppConfig config;
    /**
     * TicketBaseActivity reads this to decide whether it must start the framework itself.
     */
    private boolean initialized = false;
    public SKIN skin;
    /**
     * Created lazily by addSkinObserver and null until the first observer is added.
     */
    public HashSet<SkinConsumer<SKIN>> skinObservers;

    public boolean isInitialized() {
        return initialized;
    }

    private boolean isLoaded;

    public static TicketBaseApplication getInstance() {
        return instance;
    }

    /**
     * Must run before onCreate, because onCreate fails fast when either static field is unset.
     */
    protected void init(TicketBaseApplication app, AppConfig conf) {
        instance = app;
        config = conf;
    }

    @Override
    public void onCreate() {
        // Taken from the installed app's debuggable flag, so only debuggable builds enable logging
        // and the volume-key log screen.
        LogUtil.enabled = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0;
        if (instance == null || config == null) {
            throw new IllegalStateException(
                    "wrong state: sInstance: " + instance + " sConfig: " + config);
        }
        super.onCreate();
        try {
            // Any exception here is logged, leaving the framework uninitialised until an
            // activity starts it.
            String processName = getProcessName(this);
            // Processes other than the main one skip framework setup, so the services below are
            // created once, in the main process.
            if (StringUtils2.isMainProcess(getPackageName(), processName)) {
                initFramework();
            }
        }catch (Exception e){
            Log.e(TAG, "initFramework failed", e);
            initialized = false;
        }
    }



    /**
     * The order matters: the logger comes first so the config can be logged, and initConfig must
     * fill the config before its channel code, URL and key are handed to Mcop and
     * ShawshankManager.
     */
    protected void initFramework() {

        // Set first; onCreate clears it again if a failure partway through throws.
        initialized = true;
        Logger.init();

        Logger.debug(TAG, " sConfig:" + config);

        initConfig(config);

        Mcop mcop = Mcop.instance(instance, config.channelCode);
        mcop.setOuterBaseUrl(config.apiUrl);
        mcop.setAppVersion(AppInfo.getVersionName());
        mcop.setSecurityAppKey(config.securityAppKey);

        ShawshankManager.getInstance().init(this, config.channelCode);
        // Turns Shawshank logging off whatever the build type.
        ShawshankLog.switchLog(false);
        PushManager.getInstance().init(instance);
        PushManager.getInstance().enablePush();

        UpdaterManager.getInstance().init(instance);

        BackgroundColorCache.getInstance().loadSavedColors();
    }

    public abstract void initConfig(AppConfig config);

    /**
     * Matches this process's pid against the running-process list and returns null when no entry
     * matches.
     */
    private String getProcessName(Context cxt) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * These helpers go through the static instance, so they work only after init has run.
     */
    public static String getAppString(int resId) {
        return instance.getString(resId);
    }

    public static String getAppString(int resId, Object... formatArgs) {
        return instance.getString(resId, formatArgs);
    }

    // The names below are the ones callers use for getAppString.

    public static String getResString(int resId) {
        return getAppString(resId);
    }

    public static String getResString(int resId, Object... formatArgs) {
        return getAppString(resId, formatArgs);
    }

    public static String getStr(int resId) {
        return getAppString(resId);
    }

    public static String getStringRes(int resId) {
        return getAppString(resId);
    }

    public static String getStrByResId(int resId) {
        return getAppString(resId);
    }

    public static String getStringResource(int resId) {
        return getAppString(resId);
    }

    public static String getResourceString(int resId) {
        return getAppString(resId);
    }

    public static String formatString(int resId, Object... formatArgs) {
        return getAppString(resId, formatArgs);
    }

    /**
     * Uses the theme-less Resources.getDrawable(int), so the drawable is resolved without an
     * activity theme.
     */
    public static Drawable getDrawable2(int id) {
        return instance.getResources().getDrawable(id);
    }

    public static Resources getAppResources() {
        return instance.getResources();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Below API 21 the runtime does not load secondary dex files itself, so MultiDex.install
        // runs here, as early as the application can.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            MultiDex.install(this);
        }
    }

    /**
     * The skin is stored before observers are notified, because each activity's accept reads it
     * back from the application rather than from the argument.
     */
    public void setSkin(SKIN skin) {
        this.skin = skin;
        // With no observers yet, the skin is only stored, and activities pick it up on their next
        // onResume.
        if (skinObservers != null && skinObservers.size() > 0)
            for (SkinConsumer<SKIN> consumer : skinObservers) {
                consumer.accept(skin);
            }
    }

    /**
     * Backed by a HashSet, so an activity resumed twice is registered once.
     */
    public void addSkinObserver(SkinConsumer<SKIN> observer) {
        if (skinObservers == null)
            skinObservers = new HashSet<>();
        skinObservers.add(observer);
    }

    public void removeSkinObserver(SkinConsumer<SKIN> observer) {
        skinObservers.remove(observer);
    }
}
