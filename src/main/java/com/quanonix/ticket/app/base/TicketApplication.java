/*
 * The constructor hands the singleton AppConfig to init, and initConfig receives it back typed as
 * the framework base class. onCreate then registers lifecycle tracking. The gateway URL and
 * channel come from system properties or from DebugConfig, and the remaining settings are
 * constants.
 */
package com.quanonix.ticket.app.base;

import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * The app's application: hands its config to the framework before onCreate runs, fills it in
 * initConfig, and starts the activity tracking that shows the orders about to begin.
 */
public class TicketApplication extends TicketBaseApplication<Skin> {

    /**
     * The gateway URL; without it the server on this machine, at the port of ticket.server.port.
     */
    public static final String API_URL_PROPERTY = "ticket.api.url";
    /**
     * Read with System.getProperty. When it is unset, DEFAULT_SERVER_PORT is used.
     */
    public static final String SERVER_PORT_PROPERTY = "ticket.server.port";
    public static final String DEFAULT_SERVER_PORT = "8080";

    private static final String CHANNEL_CODE = AppConstants.FLAVOR + "@android";
    private static final String SECURITY_APP_KEY = "ticket-android";

    public TicketApplication() {
        // Runs before onCreate, so the framework holds the config object before any lifecycle
        // callback.
        init(this, AppConfig.getInstance(this));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered after super.onCreate, so the framework's setup has already run.
        new ApplicationLifeListener(this).initCallbacks();
    }

    @Override
    public void initConfig(com.quanonix.ticket.common.base.AppConfig conf) {
        AppConfig config = (AppConfig) conf;
        String host = "http://127.0.0.1:" + System.getProperty(SERVER_PORT_PROPERTY, DEFAULT_SERVER_PORT);
        String apiUrl = System.getProperty(API_URL_PROPERTY, host + "/");
        String channelCode = CHANNEL_CODE;
        // The debug screen's gateway and channel replace these while its switch is on.
        if (DebugConfig.getInstance().getCustomFlag(this)) {
            apiUrl = DebugConfig.getInstance().getUserId(this);
            channelCode = DebugConfig.getInstance().getChannel(this);
        }
        config.setApiUrl(apiUrl);
        config.setChannelCode(channelCode);
        config.setSecurityAppKey(SECURITY_APP_KEY);
        config.appId = AppConstants.FLAVOR_APP_ID;
        // The welcome screen keeps this as the LoginKey, the action that starts the login screen.
        config.appSecret = AppConstants.launchConfig.getLoginAction();
        // Always the local host without a trailing slash, even when ticket.api.url or the debug
        // switch points apiUrl at another server.
        config.fallbackUrl = host;
        // After the first city choice the app goes on to the main screen.
        config.forwardType = 1;
        // A first start shows the app guide, its pages the layouts guide_page_1 to guide_page_3.
        config.enabledFlag = "Y";
        // retryCount is 3.
        config.retryCount = 3;
        config.tabPresenterClass = AppConstants.launchConfig.getPresenterClass();
        // The personal data screen shows its marital, city, interest and industry rows.
        config.enabled = true;
        // The bind screen offers applying for a card at the cinemas that allow it.
        config.applyAllowed = true;
    }
}
