/*
 * Hides the dark overlay of the confirm-order screen once its hide animation ends, so the overlay
 * stays visible while the animation is still playing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class ConfirmGoodOrderOverlayHideListener implements Animation.AnimationListener {

    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderOverlayHideListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Setting GONE only at the end keeps the overlay drawn for the whole animation instead of
        // vanishing at its start.
        activity.binding.darkView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
