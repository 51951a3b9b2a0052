/*
 * Passes debounced clicks on the bound view to the cinema detail activity's phone handler. The
 * binder is kept as a field, but doClick calls only the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaDetailPhoneClickListener extends DebouncingOnClickListener {
    final CinemaDetailActivity$$ViewBinder binder;
    final CinemaDetailActivity activity;

    CinemaDetailPhoneClickListener(CinemaDetailActivity$$ViewBinder binder, CinemaDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickCinemaPhoneBtn();
    }
}
