package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Forwards the header back tap to the presenter, which decides where to go back to.
 */
class MyOrderDetailActionClickListener implements View.OnClickListener {

    final MyOrderDetailActivity activity;

    MyOrderDetailActionClickListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reads the presenter at click time, so it must be set before the first click.
        activity.presenter.refresh();
    }
}
