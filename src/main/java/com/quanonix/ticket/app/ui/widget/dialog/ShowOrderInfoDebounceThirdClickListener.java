/*
 * ButterKnife debouncing listener that forwards clicks on a third bound view to the same
 * ShowOrderInfoDialog.onClick. The base class drops rapid repeat taps.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowOrderInfoDebounceThirdClickListener extends DebouncingOnClickListener {
    final ShowOrderInfoDialog$$ViewBinder binder;
    final ShowOrderInfoDialog target;

    ShowOrderInfoDebounceThirdClickListener(ShowOrderInfoDialog$$ViewBinder binder, ShowOrderInfoDialog target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
