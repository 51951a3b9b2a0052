/*
 * Debounced click handler that forwards a login-button tap on the cinema-show screen to the
 * activity's onLoginBtnClick, holding the binder and activity passed in.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaShowLoginClickListener extends DebouncingOnClickListener {
    final SelectCinemaShowActivtiy$$ViewBinder binder;
    final SelectCinemaShowActivtiy activity;

    CinemaShowLoginClickListener(SelectCinemaShowActivtiy$$ViewBinder binder, SelectCinemaShowActivtiy activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onLoginBtnClick();
    }
}
