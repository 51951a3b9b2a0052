/*
 * Intent builder that targets CardLoginSelectCityActivity. The base ActivityIntentBuilder does the
 * rest, reading the target from getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class CardLoginSelectCityNavigator extends ActivityIntentBuilder<CardLoginSelectCityNavigator> {

    @Override
    protected Class<CardLoginSelectCityActivity> getActivityClass() {
        return CardLoginSelectCityActivity.class;
    }
}
