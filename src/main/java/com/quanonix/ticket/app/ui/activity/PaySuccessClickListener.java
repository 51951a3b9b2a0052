package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Sends the header back tap to the presenter, which decides where to go back to.
 */
class PaySuccessClickListener implements View.OnClickListener {
    final PaySuccessActivity activity;

    PaySuccessClickListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.refresh();
    }
}
