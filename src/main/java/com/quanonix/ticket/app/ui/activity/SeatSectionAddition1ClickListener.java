/*
 * Debounced click handler that forwards a tap on its bound view to the seat activity's
 * onClickSelectSectionAddition1, holding the binder and activity it was given.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeatSectionAddition1ClickListener extends DebouncingOnClickListener {
    final SeatActivity$$ViewBinder binder;
    final SeatActivity activity;

    SeatSectionAddition1ClickListener(SeatActivity$$ViewBinder binder, SeatActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickSelectSectionAddition1();
    }
}
