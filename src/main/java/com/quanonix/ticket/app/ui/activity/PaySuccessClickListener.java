package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Sends the main button tap to the presenter, which decides what happens.
 */
class PaySuccessClickListener implements View.OnClickListener {
    final PaySuccessActivity activity;

    PaySuccessClickListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.onButtonClick();
    }
}
