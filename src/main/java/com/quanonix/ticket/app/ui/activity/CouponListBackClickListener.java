/*
 * Back-button handler for CouponListActivity: it releases the presenter when one exists, then
 * closes the screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class CouponListBackClickListener implements View.OnClickListener {
    
    final CouponListActivity activity;
    
    CouponListBackClickListener(CouponListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        // Release is skipped when no presenter was set, which avoids a NullPointerException on an
        // early back press.
        if (activity.presenter != null) {
            activity.presenter.release(true);
        }
        activity.finish();
    }
}
