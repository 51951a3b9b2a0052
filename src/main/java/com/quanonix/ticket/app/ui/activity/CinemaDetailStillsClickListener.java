/*
 * Passes debounced clicks on the bound view to the cinema detail activity's stills handler,
 * onClickStgimgsDetailBtn. The binder is stored, but doClick uses only the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaDetailStillsClickListener extends DebouncingOnClickListener {
    final CinemaDetailActivity$$ViewBinder binder;
    final CinemaDetailActivity activity;

    CinemaDetailStillsClickListener(CinemaDetailActivity$$ViewBinder binder, CinemaDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickStgimgsDetailBtn();
    }
}
