/*
 * On back tap, asks the presenter to load data and then finishes MyOrdersActivity, in that order.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class MyOrdersBackClickListener implements View.OnClickListener {
    final MyOrdersActivity activity;

    MyOrdersBackClickListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.loadData();
        activity.finish();
    }
}
