package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.launcher.ActivityIntentBuilder;

/**
 * Builds the intent that opens MyOrderDetailActivity.
 */
public final class MyOrderDetailLauncher extends ActivityIntentBuilder<MyOrderDetailLauncher> {
    @Override
    protected Class<MyOrderDetailActivity> getActivityClass() {
        return MyOrderDetailActivity.class;
    }
}
