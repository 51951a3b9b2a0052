/*
 * Passes debounced clicks on the bound view to the cinema detail activity's refresh handler. The
 * binder is kept as a field, while doClick uses only the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaDetailRefreshClickListener extends DebouncingOnClickListener {
    final CinemaDetailActivity$$ViewBinder binder;
    final CinemaDetailActivity activity;

    CinemaDetailRefreshClickListener(CinemaDetailActivity$$ViewBinder binder, CinemaDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickRefreshBtn();
    }
}
