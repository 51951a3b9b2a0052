/*
 * Makes the dark overlay of the confirm-order screen visible as soon as its show animation starts,
 * so the animation has a visible view to play on.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class ConfirmGoodOrderOverlayShowListener implements Animation.AnimationListener {

    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderOverlayShowListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Without this the overlay would stay GONE and the entrance animation would not be seen.
        // The other callbacks are left empty.
        activity.binding.darkView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
