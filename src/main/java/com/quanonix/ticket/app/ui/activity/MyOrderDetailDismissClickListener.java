/*
 * Closes the activity's codesDialog on click. The field is read at tap time, so it must already
 * hold a dialog or this throws.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class MyOrderDetailDismissClickListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailDismissClickListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.codesDialog.dismiss();
    }
}
