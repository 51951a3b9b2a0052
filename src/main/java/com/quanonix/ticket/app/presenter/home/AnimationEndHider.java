package com.quanonix.ticket.app.presenter.home;

import android.view.View;
import android.view.animation.Animation;

class AnimationEndHider implements Animation.AnimationListener {
    final GoodsViewModel owner;

    AnimationEndHider(GoodsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hides the summary panel only after the animation ends, so the animation stays visible
        // while it runs.
        owner.binding.summaryContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
