/*
 * Animation listener that makes the seat tip view visible as soon as the animation starts, so it
 * can be seen while animating in; end and repeat events are ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.quanonix.ticket.databinding.SeatBinder;

class SeatShowAnimationListener implements Animation.AnimationListener {
    final SeatActivity activity;

    SeatShowAnimationListener(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ((SeatBinder)this.activity.binding).seatTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
