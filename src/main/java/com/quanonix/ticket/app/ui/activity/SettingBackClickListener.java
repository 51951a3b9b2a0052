/*
 * Holds the settings activity and finishes it on any click, whichever view is passed in.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * The header's back arrow closes the settings screen.
 */
class SettingBackClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
