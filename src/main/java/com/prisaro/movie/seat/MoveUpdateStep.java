/*
 * When an animation finishes, shifts the seat table's matrix on each axis by getDuration minus
 * getRepeatMode of that axis's translate value. It then requests a redraw and, once a seat map
 * exists, redraws the viewport indicator and refreshes the thumbnail.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.animation.AAnimator;

class MoveUpdateStep implements AAnimator.AnimationEndListener {
    final SeatTable seatTable;

    MoveUpdateStep(SeatTable seatTable) {
        this.seatTable = seatTable;
    }

    @Override // com.prisaro.movie.seat.animation.AAnimator.AnimationEndListener
    public void onAnimationFinish(AAnimator animator) {
        this.seatTable.matrix.postTranslate(this.seatTable.translateXValue.getDuration() - this.seatTable.translateXValue.getRepeatMode(), this.seatTable.translateYValue.getDuration() - this.seatTable.translateYValue.getRepeatMode());
        this.seatTable.postInvalidate();
        // Without a seat map the indicator and thumbnail steps are skipped.
        if (this.seatTable.seatMap != null) {
            this.seatTable.drawViewportIndicator();
            this.seatTable.refreshThumbnail();
        }
    }
}
