/*
 * Debounced click handler that forwards a refresh-button tap on the cinema-show screen to the
 * activity's onClickRefreshBtn, holding the binder and activity it was constructed with.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaShowRefreshClickListener extends DebouncingOnClickListener {
    final SelectCinemaShowActivtiy$$ViewBinder binder;
    final SelectCinemaShowActivtiy activity;

    CinemaShowRefreshClickListener(SelectCinemaShowActivtiy$$ViewBinder binder, SelectCinemaShowActivtiy activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickRefreshBtn();
    }
}
