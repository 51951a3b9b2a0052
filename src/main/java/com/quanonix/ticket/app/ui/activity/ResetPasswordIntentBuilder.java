/*
 * Intent builder whose only override names ResetPasswordActivity as the activity class for the
 * built intent.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class ResetPasswordIntentBuilder extends ActivityIntentBuilder<ResetPasswordIntentBuilder>
{
    @Override
    protected Class<ResetPasswordActivity> getActivityClass() {
        return ResetPasswordActivity.class;
    }
}
