/*
 * Click handler for a dialog that hosts a RecyclerView. It dismisses the dialog only when the
 * guard's shouldDismiss() returns true, but it always cancels the list's pending input work and
 * clears its adapter.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ClearRecyclerClickListener implements View.OnClickListener {
    final DialogHelper helper;
    final DialogDismissGuard guard;
    final Dialog dialog;
    final RecyclerView recyclerView;

    ClearRecyclerClickListener(DialogHelper helper, DialogDismissGuard guard, Dialog dialog, RecyclerView recyclerView) {
        this.helper = helper;
        this.guard = guard;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
    }
    @Override
    public void onClick(View view) {
        // The Back-key variant calls onDismiss() on the guard, but this one asks it instead, and
        // the cleanup below runs even if the dialog stays open.
        if (guard.shouldDismiss()) {
            dialog.dismiss();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            recyclerView.onCancelPendingInputEvents();
        } else {
            recyclerView.removeCallbacks(null);
        }
        recyclerView.setAdapter(null);
    }
}
