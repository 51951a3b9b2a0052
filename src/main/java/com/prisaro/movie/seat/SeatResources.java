/*
 * Gathers the seat view's resource ids in one place: drawable ids inherited from the res package's
 * SeatDrawables, and string ids for row labels, areas, floors and selection tips.
 */
package com.prisaro.movie.seat;

/**
 * Resources of the seat map view.
 */
public class SeatResources {

    /**
     * An empty subclass, so SeatResources.SeatDrawables.seat_sale names the same static id as the
     * parent's field.
     */
    public static class SeatDrawables extends com.prisaro.movie.seat.res.SeatDrawables {
    }

    public static class SeatStrings {
        public static final int row = R.string.seat_row;
        public static final int common_area = R.string.seat_common_area;
        public static final int upper_half = R.string.seat_upper_half;
        public static final int upstairs = R.string.seat_upstairs;
        public static final int downstairs = R.string.seat_downstairs;
        public static final int seat_has_been_chosen_tips = R.string.seat_has_been_chosen_tips;
        public static final int most_optional = R.string.seat_most_optional;
        public static final int one_position = R.string.seat_one_position;
    }
}
