/*
 * Makes MemberCardRecordActivity the target class of the generic ActivityIntentBuilder, typed on
 * this builder so its chained calls keep this type.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MemberCardRecordActivityBuilder extends
		ActivityIntentBuilder<MemberCardRecordActivityBuilder> {

    @Override
    protected Class<MemberCardRecordActivity> getActivityClass() {
        return MemberCardRecordActivity.class;
    }
}
