/*
 * Constant-returning implementation of AppLaunchConfig. It has no fields, so every instance
 * reports the same settings. Of its eleven boolean switches, only isGuestAllowed and
 * isCacheEnabled return true.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.navigation.MainTabPresenter;
import com.quanonix.ticket.app.presenter.navigation.TabPresenter;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;

public class DefaultAppLaunchConfig implements AppLaunchConfig {

    @Override
    public ForwardTarget getForwardTarget() {
        return ForwardTarget.MAIN;
    }

    @Override
    public Class<? extends Activity> getDetailActivity() {
        return ArticleDetailActivity.class;
    }

    @Override
    public String getLoginAction() {
        // Returns a fixed action string rather than a class, unlike getDetailActivity and
        // getPresenterClass.
        return "com.quanonix.ticket.login";
    }

    @Override
    public Class<? extends TabPresenter> getPresenterClass() {
        // Callers get MainTabPresenter's class, not an instance.
        return MainTabPresenter.class;
    }

    @Override
    public int getPageSize() {
        // A page size of 1 and, below, a maximum of 1 page.
        return 1;
    }

    @Override
    public int getRetryCount() {
        // No retries, though isRetryDisabled below returns false.
        return 0;
    }

    @Override
    public int getMaxPages() {
        return 1;
    }

    @Override
    public int getLaunchMode() {
        // 0 equals neither MODE_SINGLE (1) nor MODE_MULTI (2) from AppLaunchConfig.
        return 0;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public boolean isAutoLogin() {
        return false;
    }

    @Override
    public boolean isSkipEnabled() {
        return false;
    }

    @Override
    public boolean isPreviewMode() {
        return false;
    }

    @Override
    public boolean isGuestAllowed() {
        return true;
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public boolean isOfflineMode() {
        return false;
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return false;
    }

    @Override
    public boolean isRetryDisabled() {
        return false;
    }

    @Override
    public boolean isVerbose() {
        return false;
    }

    @Override
    public boolean isApplyCardEnabled() {
        return false;
    }

}
