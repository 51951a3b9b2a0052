/*
 * Passes debounced clicks on the bound view to the map activity's back handler. The binder is kept
 * as a field, and doClick calls only the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaMapBackClickListener extends DebouncingOnClickListener {
    final CinemaMapActivity$$ViewBinder binder;
    final CinemaMapActivity activity;

    CinemaMapBackClickListener(CinemaMapActivity$$ViewBinder binder, CinemaMapActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBackBtn();
    }
}
