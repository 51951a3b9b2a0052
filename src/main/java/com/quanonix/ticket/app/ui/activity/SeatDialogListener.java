/*
 * Dialog callback used with ConfirmOrderActivity that, on its left action, starts SeatActivity and
 * passes along the extras of the bundle it was given.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class SeatDialogListener implements OrderInfoCallbackMarker {
    
    final ConfirmOrderActivity activity;
    final Bundle bundle;
    
    SeatDialogListener(ConfirmOrderActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }
    
    @Override
    public void onLeft() {
        Intent intent = new Intent();
        intent.setClass(activity,
                SeatActivity.class);
        // A null bundle is allowed; the intent then carries no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // If a SeatActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the activities
        // above it rather than stacking a second copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
