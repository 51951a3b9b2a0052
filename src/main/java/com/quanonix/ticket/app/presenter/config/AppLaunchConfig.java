/*
 * Contract for launch-time settings: eleven boolean switches, three paging and retry numbers, an
 * int launch mode, and the forward target, detail activity, tab presenter class and login action
 * string.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.navigation.TabPresenter;

public interface AppLaunchConfig {

    /**
     * Named launch-mode values 1 and 2 for getLaunchMode.
     */
    int MODE_SINGLE = 1;
    int MODE_MULTI = 2;

    boolean isDebugMode();
    boolean isAutoLogin();
    boolean isSkipEnabled();
    boolean isPreviewMode();
    boolean isGuestAllowed();
    boolean isCacheEnabled();
    boolean isOfflineMode();
    boolean isAnalyticsEnabled();
    boolean isRetryDisabled();
    boolean isVerbose();
    boolean isApplyCardEnabled();

    int getPageSize();
    int getRetryCount();
    int getMaxPages();

    int getLaunchMode();

    ForwardTarget getForwardTarget();
    Class<? extends Activity> getDetailActivity();
    Class<? extends TabPresenter> getPresenterClass();
    String getLoginAction();

}
