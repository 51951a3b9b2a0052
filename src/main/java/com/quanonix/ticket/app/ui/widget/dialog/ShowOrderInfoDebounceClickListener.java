/*
 * ButterKnife debouncing listener that forwards a click on a bound view to
 * ShowOrderInfoDialog.onClick. The base class drops rapid repeat taps before doClick runs.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowOrderInfoDebounceClickListener extends DebouncingOnClickListener {
    final ShowOrderInfoDialog$$ViewBinder binder;
    final ShowOrderInfoDialog target;

    ShowOrderInfoDebounceClickListener(ShowOrderInfoDialog$$ViewBinder binder, ShowOrderInfoDialog target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
