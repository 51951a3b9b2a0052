/*
 * Click handler that forwards any click to the checkout model's coupon request, ignoring which
 * view was clicked.
 */
package com.quanonix.ticket.app.presenter.home;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final CheckoutViewModel presenter;
    ConfirmClickListener(CheckoutViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.requestCoupons();
    }
}
