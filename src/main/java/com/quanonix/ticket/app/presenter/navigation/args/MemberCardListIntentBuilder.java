/*
 * Fluent builder used as newBuilder, then setItemLayout, then getIntent. getIntent returns a fresh
 * Intent carrying only the layout extra and no target component, so the caller still sets where it
 * goes.
 */
package com.quanonix.ticket.app.presenter.navigation.args;

import android.content.Intent;

import com.quanonix.ticket.common.intent.IntentProvider;

/**
 * Puts the layout of one row of the member card list into an Intent under EXTRA_ITEM_LAYOUT, the
 * "type" extra the member card list reads it from (CinemaSelectionIntentBuilder).
 */
public final class MemberCardListIntentBuilder implements IntentProvider {
    public static final String EXTRA_ITEM_LAYOUT = "type";

    /**
     * Stays 0 when setItemLayout is never called, and 0 is then what the Intent carries.
     */
    private int itemLayout;

    public static MemberCardListIntentBuilder newBuilder() {
        return new MemberCardListIntentBuilder();
    }

    public MemberCardListIntentBuilder setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
        return this;
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ITEM_LAYOUT, itemLayout);
        return intent;
    }
}
