/*
 * Animation listener that sets the seat tip view to GONE only when the animation ends, so the tip
 * stays visible while it animates out; start and repeat events are ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.quanonix.ticket.databinding.SeatBinder;

class SeatHideAnimationListener implements Animation.AnimationListener {
    final SeatActivity activity;

    SeatHideAnimationListener(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ((SeatBinder)this.activity.binding).seatTip.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
