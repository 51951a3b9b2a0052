/*
 * Debounced click handler that forwards a tap on the confirm-selection button to the seat
 * activity's onClickEnsureSelect, holding the binder and activity passed in.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatEnsureSelectClickListener extends DebouncingOnClickListener {
    final SeatActivity$$ViewBinder binder;
    final SeatActivity activity;

    SeatEnsureSelectClickListener(SeatActivity$$ViewBinder binder, SeatActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickEnsureSelect();
    }
}
