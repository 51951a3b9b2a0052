/*
 * Process-wide settings object. Its public fields are written directly by
 * TicketApplication.initConfig and read through the getters, or directly, by the screens. The
 * three setters write fields inherited from the framework's AppConfig. Fields that initConfig does
 * not assign keep Java defaults: null, 0 or false.
 */
package com.quanonix.ticket.app.base;

import android.content.Context;

import com.quanonix.ticket.app.presenter.navigation.TabPresenter;

/**
 * The app's settings: the gateway values of the framework's config and the switches the screens
 * read. One instance for the process; the application fills it in initConfig.
 */
public class AppConfig extends com.quanonix.ticket.common.base.AppConfig {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static AppConfig instance;

    /**
     * "Y" switches the flag on.
     */
    public String debugFlag;
    /**
     * initConfig never assigns testFlag, so it stays null. enabledFlag is set to "Y".
     */
    public String testFlag;
    public String enabledFlag;
    /**
     * Number of first-use guide pages.
     */
    public int retryCount;
    /**
     * Base URL of the H5 pages.
     */
    public String fallbackUrl;
    public String appId;
    public String appSecret;

    /**
     * Of these ints, initConfig assigns only forwardType, to 1. The rest stay 0.
     */
    public int viewMode;
    public int locationMode;
    public int forwardType;
    public int environment;
    public int startMode;
    public int launchMode;
    /**
     * Size of the wave in the loading dialog.
     */
    public int logFlag;
    /**
     * Background drawable of the wave in the loading dialog.
     */
    public int crashFlag;
    /**
     * initConfig sets only enabled and applyAllowed to true. Every other boolean here stays false.
     */
    public boolean enabled;
    public boolean bannerEnabled;
    public boolean translucentEnabled;
    public boolean stampMode;
    public boolean singleCinema;
    public boolean showDetail;
    public boolean previewMode;
    public boolean onlineCouponEnabled;
    public boolean memberCardEnabled;
    public boolean goodableEnabled;
    public boolean discountRounded;
    public boolean applyAllowed;
    public boolean boundCard;
    public Class<? extends TabPresenter> tabPresenterClass;

    /**
     * Synchronized so that concurrent first calls still create only one instance. Every call
     * returns that same object.
     */
    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    // The application sets the gateway values through these in initConfig.

    public void setChannelCode(String channelCode) {
        // Writes a field of the framework's AppConfig. The same applies to setSecurityAppKey and
        // setApiUrl below.
        this.channelCode = channelCode;
    }

    public void setSecurityAppKey(String securityAppKey) {
        this.securityAppKey = securityAppKey;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    /**
     * The getters return the public fields as they stand, so a direct write to a field is seen by
     * the next getter call.
     */
    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public int getViewMode() {
        return viewMode;
    }

    public int getLocationMode() {
        return locationMode;
    }

    public int getForwardType() {
        return forwardType;
    }

    public int getEnvironment() {
        return environment;
    }

    public int getStartMode() {
        return startMode;
    }

    public int getLaunchMode() {
        return launchMode;
    }

    public int getLogFlag() {
        return logFlag;
    }

    public int getCrashFlag() {
        return crashFlag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isBannerEnabled() {
        return bannerEnabled;
    }

    public boolean isTranslucentEnabled() {
        return translucentEnabled;
    }

    public boolean isStampMode() {
        return stampMode;
    }

    public boolean isSingleCinema() {
        return singleCinema;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public boolean isPreviewMode() {
        return previewMode;
    }

    public boolean isOnlineCouponEnabled() {
        return onlineCouponEnabled;
    }

    public boolean isMemberCardEnabled() {
        return memberCardEnabled;
    }

    public boolean isGoodableEnabled() {
        return goodableEnabled;
    }

    public boolean isDiscountRounded() {
        return discountRounded;
    }

    public boolean isApplyAllowed() {
        return applyAllowed;
    }

    /**
     * Reads boundCard, which initConfig never sets, so it returns false unless some other code
     * writes the field.
     */
    public boolean hasBoundCard() {
        return boundCard;
    }

    /**
     * Holds whatever AppConstants.launchConfig.getPresenterClass() returned in initConfig, which
     * may be null.
     */
    public Class<? extends TabPresenter> getTabPresenterClass() {
        return tabPresenterClass;
    }
}
