/*
 * Binds the generic ActivityIntentBuilder to MineCouponsActivity by returning that class from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MineCouponsActivityBuilder extends ActivityIntentBuilder<MineCouponsActivityBuilder> {

    @Override
    protected Class<MineCouponsActivity> getActivityClass() {
        return MineCouponsActivity.class;
    }
}
