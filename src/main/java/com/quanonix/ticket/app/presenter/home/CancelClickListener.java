/*
 * Negative-button handler for the switch-city dialog; it only cancels the dialog, so the saved
 * selected city stays unchanged.
 */
package com.quanonix.ticket.app.presenter.home;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener {
    final CityLocationPresenter presenter;

    CancelClickListener(CityLocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
