/*
 * The allow-all interceptor: it keeps its SeatTable but never reads it, and it ignores both the
 * seat and the count.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.model.FlagSeatMo;

/**
 * Lets every seat be added; SeatTable has already checked the selection limit.
 */
class DefaultAddSeatInterceptor implements AddSeatInterceptor {
    final SeatTable seatTable;

    DefaultAddSeatInterceptor(SeatTable seatTable) {
        this.seatTable = seatTable;
    }

    @Override
    public boolean onAddSeat(FlagSeatMo seat, int selectedNum) {
        return true;
    }
}
