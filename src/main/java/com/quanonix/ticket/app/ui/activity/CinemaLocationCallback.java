/*
 * Lifecycle listener that shows a location-failure toast on hide, using the activity's
 * isLoggedInChecked flag so the toast appears at most once.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.event.listener.LifecycleListener;
import com.quanonix.ticket.common.util.CommonHelper;

class CinemaLocationCallback implements LifecycleListener {
    final SelectCinemaShowActivtiy activity;

    CinemaLocationCallback(SelectCinemaShowActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
        if (!this.activity.isLoggedInChecked) {
            CommonHelper.getInstance().showToast(this.activity, this.activity.getResources().getString(R.string.location_fail_toast));
            // The flag is set after the toast, so later hide callbacks skip it while the flag
            // stays true.
            this.activity.isLoggedInChecked = true;
        }
    }
}
