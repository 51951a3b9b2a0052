/*
 * Gathers build-fixed values and two shared static objects: the AppConfig instance obtained during
 * class initialisation, and a launchConfig that starts as a DefaultAppLaunchConfig. The literal
 * fields are compile-time constants that Java copies into the classes using them, so changing one
 * means rebuilding those classes.
 */
package com.quanonix.ticket;

import android.os.Bundle;

import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.presenter.config.AppLaunchConfig;
import com.quanonix.ticket.app.presenter.config.DefaultAppLaunchConfig;

/**
 * 全局常量
 */
public final class AppConstants {

    public static final String FLAVOR = "partner";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR_APP_ID = "com.quanonix.ticket.partner";
    public static final String FORMAL_PACKAGE_NAME = "正式包";
    public static final int MELON_VERSION_CODE = 320;
    public static final String CHICKEN_VERSION_NAME = "3.5.3";
    public static final String AWARE_CROWD_TEXT = "";
    public static final String UNAWARE_CROWD_TEXT = "";
    public static final String CARD_FULL_TEXT = "";

    public static final String MOVIE_SITE_URL = "http://m.cinema.example";

    public static final boolean DEBUG = false;

    /**
     * The app's settings, the one instance the application fills.
     */
    public static final AppConfig config = AppConfig.getInstance(null);

    /**
     * This field is not final, so any code may assign another AppLaunchConfig, and later readers
     * get that one.
     */
    public static AppLaunchConfig launchConfig = new DefaultAppLaunchConfig();

    /**
     * The launch options of a screen started with no special animation: none.
     */
    public static Bundle getDefaultConfig() {
        return new Bundle();
    }
}
