/*
 * Ties the shared ActivityIntentBuilder to PaySuccessActivity through getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class PaySuccessLauncher extends ActivityIntentBuilder<PaySuccessLauncher> {
    @Override
    protected Class<PaySuccessActivity> getActivityClass() {
        return PaySuccessActivity.class;
    }
}
