/*
 * Back-icon handler for the pay tool dialog: on click it calls the guard's onDismiss, dismisses
 * the dialog, then stops pending work on the list and detaches its adapter.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class PayToolCloseListener implements View.OnClickListener {

    final DialogDismissGuard callback;
    final Dialog dialog;
    final RecyclerView recyclerView;

    PayToolCloseListener(final DialogDismissGuard callback, Dialog dialog, RecyclerView recyclerView) {
        this.callback = callback;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        callback.onDismiss();
        dialog.dismiss();
        // onCancelPendingInputEvents exists from API 19; older versions take the removeCallbacks
        // branch instead.
        if (Build.VERSION.SDK_INT >= 19) {
            recyclerView.onCancelPendingInputEvents();
        } else {
            recyclerView.removeCallbacks(null);
        }
        recyclerView.setAdapter(null);
    }
}
