/*
 * Click listener that treats a tap on the reset-password screen's back control the same as the
 * system back key, by calling onBackPressed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class ResetPasswordBackClickListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    ResetPasswordBackClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
