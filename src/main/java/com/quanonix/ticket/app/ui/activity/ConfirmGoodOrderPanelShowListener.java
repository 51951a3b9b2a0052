/*
 * Makes the pay-detail popup's content view visible when its show animation starts, so the
 * entrance animation plays on a view that is drawn.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class ConfirmGoodOrderPanelShowListener implements Animation.AnimationListener {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderPanelShowListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Hiding is handled by the matching hide listener at animation end. This listener only
        // ever makes the content visible.
        activity.binding.popPayDetail.getContentView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
