package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Intent builder whose getActivityClass names LoginCinemaChooseActivity as the
 * ActivityIntentBuilder target screen.
 */
public final class LoginCinemaChooseRouter extends ActivityIntentBuilder<LoginCinemaChooseRouter> {

   
    @Override
    protected Class<LoginCinemaChooseActivity> getActivityClass() {
        return LoginCinemaChooseActivity.class;
    }

}
