/*
 * Reacts only to the end of the hide animation. It sets the binding's darkView to GONE at that
 * point, so the backdrop stays visible while it animates out and takes no space or touches
 * afterwards. activity.binding must be an ActivityConfirmOrderBinding, or the cast throws.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.quanonix.ticket.databinding.ActivityConfirmOrderBinding;

class OrderHideAnimationListener implements Animation.AnimationListener {
    
    final ConfirmOrderActivity activity;
    
    OrderHideAnimationListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        ((ActivityConfirmOrderBinding) activity.binding)
                .darkView.setVisibility(View.GONE);
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    }
}
