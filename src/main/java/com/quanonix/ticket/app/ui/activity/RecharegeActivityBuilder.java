/*
 * Binds the generic ActivityIntentBuilder to MemberCardRecharegeActivity by returning that class
 * from getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class RecharegeActivityBuilder extends ActivityIntentBuilder<RecharegeActivityBuilder> {

    @Override
    protected Class<MemberCardRecharegeActivity> getActivityClass() {
        return MemberCardRecharegeActivity.class;
    }
}
