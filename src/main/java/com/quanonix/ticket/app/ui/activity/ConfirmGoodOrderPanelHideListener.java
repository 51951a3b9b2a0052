/*
 * Hides the pay-detail popup's content view when its hide animation ends, keeping the content on
 * screen until the animation has finished.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class ConfirmGoodOrderPanelHideListener implements Animation.AnimationListener{
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderPanelHideListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding here rather than at start lets the exit animation play on a visible view. The
        // start and repeat callbacks do nothing.
        activity.binding.popPayDetail.getContentView().setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
