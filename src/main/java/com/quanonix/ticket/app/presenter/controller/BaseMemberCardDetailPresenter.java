/*
 * Routes initData straight to handleIntent, so a subclass reads its screen arguments there. A
 * subclass that overrides initData without calling super leaves handleIntent uncalled.
 */
package com.quanonix.ticket.app.presenter.controller;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.base.MemberCardDetailPresenter;

/**
 * The card detail presenter base as its subclass knows it: the screen's arguments arrive in
 * handleIntent.
 */
public abstract class BaseMemberCardDetailPresenter extends MemberCardDetailPresenter {

    protected abstract void handleIntent(Bundle bundle, Intent intent);

    @Override
    protected void initData(Bundle bundle, Intent intent) {
        handleIntent(bundle, intent);
    }
}
