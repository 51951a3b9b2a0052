/*
 * Points the shared ActivityIntentBuilder at MyOrderDetailActivity through getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MyOrderDetailLauncher extends ActivityIntentBuilder<MyOrderDetailLauncher> {
    @Override
    protected Class<MyOrderDetailActivity> getActivityClass() {
        return MyOrderDetailActivity.class;
    }
}
