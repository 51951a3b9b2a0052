/*
 * Finishes the SelectInterestActivity it holds when tapped; finish() runs without setResult here,
 * so unless a result was set earlier the caller receives RESULT_CANCELED.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * The header's back arrow leaves the genre choice unsaved.
 */
class SelectInterestBackClickListener implements View.OnClickListener {
    final SelectInterestActivity activity;

    SelectInterestBackClickListener(SelectInterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
