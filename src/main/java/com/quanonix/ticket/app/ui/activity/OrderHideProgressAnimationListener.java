/*
 * Reacts only to the end of the hide animation. It sets the content view of the binding's
 * popPayDetailDialog to GONE, so the pay detail stays visible while it animates out and disappears
 * from layout once done. activity.binding must be an ActivityConfirmOrderBinding, or the cast
 * fails.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.quanonix.ticket.databinding.ActivityConfirmOrderBinding;

class OrderHideProgressAnimationListener implements Animation.AnimationListener {
    
    final ConfirmOrderActivity activity;
    
    OrderHideProgressAnimationListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        ((ActivityConfirmOrderBinding) activity.binding)
                .popPayDetailDialog.getContentView().setVisibility(View.GONE);
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    }
}
