/*
 * A veto hook that SeatTable asks before adding a seat to the selection; DefaultAddSeatInterceptor
 * allows every seat.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.model.FlagSeatMo;

/**
 * Asked before a seat is added to the selection, with the number of seats selected so far;
 * returning false keeps the seat unselected.
 */
public interface AddSeatInterceptor {
    boolean onAddSeat(FlagSeatMo seat, int selectedNum);
}
