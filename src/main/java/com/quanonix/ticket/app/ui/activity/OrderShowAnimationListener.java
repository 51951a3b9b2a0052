/*
 * Reacts only to the start of the show animation. It makes the binding's darkView VISIBLE before
 * the first frame, so the backdrop is seen for the whole animation. The matching hide listener
 * sets it GONE only when its animation ends.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.quanonix.ticket.databinding.ActivityConfirmOrderBinding;

class OrderShowAnimationListener implements Animation.AnimationListener {
    
    final ConfirmOrderActivity activity;
    
    OrderShowAnimationListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
        ((ActivityConfirmOrderBinding) activity.binding)
                .darkView.setVisibility(View.VISIBLE);
    }
}
