/*
 * Turns a seat model's position into screen coordinates. cell scales the seat's left, top and
 * seatWidth with dpToPx and maps the square through table.matrix, centre takes its middle, and tap
 * sends a down and an up 50 ms apart there. Unlike SeatTableTest's own tap, it neither checks that
 * the events were consumed nor advances the looper, so callers that need the outcome must idle
 * themselves.
 */
package com.prisaro.movie.seat;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.prisaro.movie.seat.model.FlagSeatMo;

/**
 * Test helper: a finger tap on a seat where the seat table draws it.
 */
public final class SeatTaps {

    private SeatTaps() {
    }

    /** The first seat of the shown map in the state given (1 free, 0 sold). */
    public static FlagSeatMo firstSeat(SeatTable table, int status) {
        // No map shown yet gives null rather than an exception.
        if (table.seatMap == null) {
            return null;
        }
        for (FlagSeatMo seat : table.seatMap.oneSeats) {
            // Seats for which isLover() is true are passed over even when their status matches.
            if (seat.getStatus() == status && !seat.isLover()) {
                return seat;
            }
        }
        return null;
    }

    /** Taps the middle of the seat as the table maps it to the screen. */
    public static void tap(SeatTable table, FlagSeatMo seat) {
        PointF centre = centre(table, seat);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, centre.x, centre.y, 0);
        table.dispatchTouchEvent(down);
        table.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The seat of that id in the shown map. */
    public static FlagSeatMo seat(SeatTable table, String seatId) {
        for (FlagSeatMo seat : table.seatMap.oneSeats) {
            if (seat.seatMo.seatId.equals(seatId)) {
                return seat;
            }
        }
        return null;
    }

    /** Where the middle of the seat shows on the table. */
    public static PointF centre(SeatTable table, FlagSeatMo seat) {
        RectF rect = cell(table, seat);
        return new PointF(rect.centerX(), rect.centerY());
    }

    /** Where the seat's cell (seatWidth square) shows on the table. */
    public static RectF cell(SeatTable table, FlagSeatMo seat) {
        float size = table.dpToPx(table.seatMap.seatWidth);
        // right and bottom start at 0 and are set next, giving a square before mapping. For
        // example, left 10, top 20 and seatWidth 30 span dpToPx(10) to dpToPx(10) + dpToPx(30)
        // across, and the same from dpToPx(20) down.
        RectF rect = new RectF(table.dpToPx(seat.left), table.dpToPx(seat.top), 0, 0);
        rect.right = rect.left + size;
        rect.bottom = rect.top + size;
        // Applies the table's current zoom and scroll, so after a zoom the cell grows and its
        // centre moves with it.
        table.matrix.mapRect(rect);
        return rect;
    }
}
