/*
 * Reacts only to the start of the show animation. It makes the content view of the binding's
 * popPayDetailDialog VISIBLE before the first frame, so the pay detail animates in on screen. The
 * hide listener undoes this only at its animation's end.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.quanonix.ticket.databinding.ActivityConfirmOrderBinding;

class OrderShowProgressAnimationListener implements Animation.AnimationListener {
    
    final ConfirmOrderActivity activity;
    
    OrderShowProgressAnimationListener(ConfirmOrderActivity activity) {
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
                .popPayDetailDialog.getContentView().setVisibility(View.VISIBLE);
    }
}
