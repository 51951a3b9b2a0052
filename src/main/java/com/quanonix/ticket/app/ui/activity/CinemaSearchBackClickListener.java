/*
 * Debounced click handler that sends a back-button tap on the cinema search screen to the
 * activity's onClickBackBtn, holding the binder and activity it received.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaSearchBackClickListener extends DebouncingOnClickListener {
    final SearchCinemaActivity$$ViewBinder binder;
    final SearchCinemaActivity activity;

    CinemaSearchBackClickListener(SearchCinemaActivity$$ViewBinder binder, SearchCinemaActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
       this.activity.onClickBackBtn();

    }
}
