/*
 * A Runnable that refreshes a SeatTable's viewport indicator and thumbnail, then asks for a
 * redraw.
 */
package com.prisaro.movie.seat;

/**
 * Redraws the seat map and its thumbnail once a newly set map has been laid out.
 */
class DelayedRedrawTask implements Runnable {
    final SeatTable seatTable;

    DelayedRedrawTask(SeatTable seatTable) {
        this.seatTable = seatTable;
    }

    @Override
    public void run() {
        // With no map set, only the invalidate runs; postInvalidate may be called from any thread.
        if (this.seatTable.seatMap != null) {
            this.seatTable.drawViewportIndicator();
            this.seatTable.refreshThumbnail();
        }
        this.seatTable.postInvalidate();
    }
}
