/*
 * End-of-animation listener whose finish callback does nothing; the seat table it stores is never
 * read here.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.animation.AAnimator;

class MoveYUpdateStep implements AAnimator.AnimationEndListener {
    final SeatTable seatTable;

    MoveYUpdateStep(SeatTable seatTable) {
        this.seatTable = seatTable;
    }

    @Override // com.prisaro.movie.seat.animation.AAnimator.AnimationEndListener
    public void onAnimationFinish(AAnimator animator) {
    }
}
