/*
 * Builds and starts intents for CardSupportCinemaListActivity, either plainly or for a result.
 * Both launch methods take the intent from prepare and add the same fixed action and DEFAULT
 * category. They then hand it to the base class to start.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class CardSupportCinemaListNavigator extends ActivityIntentBuilder<CardSupportCinemaListNavigator> {

    @Override
    protected Class<CardSupportCinemaListActivity> getActivityClass() {
        return CardSupportCinemaListActivity.class;
    }

    public void launch(Context context) {
        Intent intent = prepare(context);

        intent.setAction("app.ui.activity.ACardSupportCinemaListActivity");
        intent.addCategory("android.intent.category.DEFAULT");

        realGo(context, intent);
    }

    /**
     * The same action and category are set here as in launch, so both entry points produce
     * matching intents.
     */
    public void launchForResult(Activity activity, int requestCode) {
        Intent intent = prepare(activity);

        intent.setAction("app.ui.activity.ACardSupportCinemaListActivity");
        intent.addCategory("android.intent.category.DEFAULT");

        realGoForResult(activity, intent, requestCode);
    }
}
