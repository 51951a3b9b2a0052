/*
 * Collapses the order detail on click. It implements View.OnClickListener directly, so its clicks
 * are not debounced.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class ConfirmGoodOrderRetryClickListener implements View.OnClickListener {

    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderRetryClickListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.collapseOrderDetail();
    }
}
