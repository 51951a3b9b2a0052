/*
 * Routes the base class's handleIntent hook into initData, so subclasses receive the saved bundle
 * and the intent under that name.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

/**
 * The card binding presenter base as its subclass knows it: the screen's arguments arrive in
 * initData.
 */
public abstract class BaseMemberCardBindPresenter extends MemberCardBindPresenter {

    protected abstract void initData(Bundle bundle, Intent intent);

    @Override
    protected void handleIntent(Bundle bundle, Intent intent) {
        initData(bundle, intent);
    }
}
