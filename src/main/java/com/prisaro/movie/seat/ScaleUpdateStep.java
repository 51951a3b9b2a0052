/*
 * When an animation finishes, zooms the seat table about its focus point toward the value from
 * scaleValue.getDuration(), then redraws.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.animation.AAnimator;

class ScaleUpdateStep implements AAnimator.AnimationEndListener {
    final SeatTable seatTable;

    ScaleUpdateStep(SeatTable seatTable) {
        this.seatTable = seatTable;
    }

    @Override // com.prisaro.movie.seat.animation.AAnimator.AnimationEndListener
    public void onAnimationFinish(AAnimator animator) {
        float[] values = new float[9];
        this.seatTable.matrix.getValues(values);
        // Index 0 of the matrix values is the current x scale, so the ratio passed to zoomAt is
        // target over current: target 3 at current 2 gives 1.5.
        this.seatTable.zoomAt(this.seatTable.scaleValue.getDuration() / values[0], this.seatTable.focusX, this.seatTable.focusY);
        this.seatTable.postInvalidate();
        if (this.seatTable.seatMap != null) {
            this.seatTable.drawViewportIndicator();
            this.seatTable.refreshThumbnail();
        }
    }
}
