/*
 * Handles the Back key for a dialog that hosts a RecyclerView. It tells the guard about the
 * dismissal, dismisses the dialog, cancels the list's pending input work and detaches its adapter,
 * and consumes the key.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

class BackKeyClearRecyclerListener implements DialogInterface.OnKeyListener {
    final DialogHelper helper;
    final DialogDismissGuard guard;
    final RecyclerView recyclerView;

    BackKeyClearRecyclerListener(DialogHelper helper, DialogDismissGuard guard, RecyclerView recyclerView) {
        this.helper = helper;
        this.guard = guard;
        this.recyclerView = recyclerView;
    }
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            guard.onDismiss();
            dialogInterface.dismiss();
            // onCancelPendingInputEvents exists only from KitKat (API 19), so older platforms call
            // removeCallbacks(null) instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                recyclerView.onCancelPendingInputEvents();
            } else {
                recyclerView.removeCallbacks(null);
            }
            recyclerView.setAdapter(null);
            // Returning true consumes the Back key, so the dialog does not run its own cancel
            // handling as well; other keys return false and pass through.
            return true;
        }
        return false;
    }
}
