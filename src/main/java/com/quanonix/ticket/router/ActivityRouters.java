package com.quanonix.ticket.router;

import com.quanonix.ticket.app.ui.activity.LoginDefaultLauncher;
import com.quanonix.ticket.factory.ComponentFactory;

/**
 * Builders of screens under the names the order screens use.
 */
public final class ActivityRouters {

    /**
     * The login screen, started before an order can be confirmed.
     */
    public static LoginDefaultLauncher createGvActivity() {
        return ComponentFactory.createLoginDefaultLauncher();
    }
}
