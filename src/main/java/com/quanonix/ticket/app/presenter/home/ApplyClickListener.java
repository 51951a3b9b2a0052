/*
 * Click handler that forwards any click to the checkout model's online-coupon request, ignoring
 * which view was clicked.
 */
package com.quanonix.ticket.app.presenter.home;

import android.view.View;

class ApplyClickListener implements View.OnClickListener {
    final CheckoutViewModel presenter;
    ApplyClickListener(CheckoutViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.requestOnlineCoupons();
    }
}
