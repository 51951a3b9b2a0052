/*
 * Debounced click handler that forwards a back tap on the barcode screen to the activity's
 * onClickBack, holding the view binder and activity it was given.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BarcodeBackClickListener extends DebouncingOnClickListener {
    final BarcodeActivity$$ViewBinder binder;
    final BarcodeActivity activity;

    BarcodeBackClickListener(BarcodeActivity$$ViewBinder binder, BarcodeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickBack();
    }
}
