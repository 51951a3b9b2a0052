/*
 * Hands the seat table's thumbnail bitmap to its listener, if one is set, with a false flag, and
 * clears thumbnailPending even when no listener exists.
 */
package com.prisaro.movie.seat;

class ThumbnailRefreshTask implements Runnable {
    final SeatTable seatTable;

    ThumbnailRefreshTask(SeatTable seatTable) {
        this.seatTable = seatTable;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.seatTable.thumbnailListener != null) {
            this.seatTable.thumbnailListener.onThumbnailReady(this.seatTable.thumbnailBitmap, false);
        }
        this.seatTable.thumbnailPending = false;
    }
}
