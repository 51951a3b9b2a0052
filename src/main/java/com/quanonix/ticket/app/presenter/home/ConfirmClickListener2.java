/*
 * Positive-button handler for the switch-city dialog; it makes the located city the selected one
 * through saveSelectedCity.
 */
package com.quanonix.ticket.app.presenter.home;

import android.content.DialogInterface;

class ConfirmClickListener2 implements android.content.DialogInterface.OnClickListener {
    final CityLocationPresenter presenter;

    ConfirmClickListener2(CityLocationPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.saveSelectedCity();
    }
}
