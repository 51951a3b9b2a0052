/*
 * Makes MemberCardRechargeSuccessActivity the class returned by getActivityClass for the generic
 * ActivityIntentBuilder.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class RechargeSuccessActivityBuilder extends ActivityIntentBuilder<RechargeSuccessActivityBuilder> {

    @Override
    protected Class<MemberCardRechargeSuccessActivity> getActivityClass() {
        return MemberCardRechargeSuccessActivity.class;
    }
}
