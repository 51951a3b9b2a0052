/*
 * Binds the generic ActivityIntentBuilder to MineMessagesActivity by returning that class from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MineMessagesActivityBuilder extends ActivityIntentBuilder<MineMessagesActivityBuilder> {

    @Override
    protected Class<MineMessagesActivity> getActivityClass() {
        return MineMessagesActivity.class;
    }
}
