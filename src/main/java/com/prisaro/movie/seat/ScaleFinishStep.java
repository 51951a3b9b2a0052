package com.prisaro.movie.seat;

import com.prisaro.movie.seat.animation.AAnimator;

/**
 * Blocks touch on the seat table while the animation it is attached to runs. Start and every
 * update frame set touchDisabled, and end clears it so gestures resume; repeat changes nothing.
 */
class ScaleFinishStep implements AAnimator.AnimationCallback {
    final SeatTable seatTable;

    ScaleFinishStep(SeatTable seatTable) {
        this.seatTable = seatTable;
    }

    @Override // com.prisaro.movie.seat.animation.AAnimator.AnimationCallback
    public void onAnimationStart(AAnimator animator) {
        this.seatTable.touchDisabled = true;
    }

    @Override // com.prisaro.movie.seat.animation.AAnimator.AnimationCallback
    public void onAnimationEnd(AAnimator animator) {
        // Only this callback clears the flag, so if end is never delivered, touch stays disabled.
        this.seatTable.touchDisabled = false;
    }

    @Override // com.prisaro.movie.seat.animation.AAnimator.AnimationCallback
    public void onAnimationRepeat(AAnimator animator) {
    }

    @Override // com.prisaro.movie.seat.animation.AAnimator.AnimationCallback
    public void onAnimationUpdate(AAnimator animator) {
        // Touch stays blocked on every frame until the animation ends.
        this.seatTable.touchDisabled = true;
    }
}
