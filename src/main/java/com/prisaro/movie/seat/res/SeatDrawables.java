/*
 * Names the drawable ids of three seat kinds: the standard and lover seats each have a free, a
 * sold and a selected image, and the glod seats have only a sale and a sold image.
 */
package com.prisaro.movie.seat.res;

import com.prisaro.movie.seat.R;

/**
 * Seat images, one per seat kind and state.
 */
public class SeatDrawables {
    public static final int seat_sale = R.drawable.seat_sale;
    public static final int seat_sold = R.drawable.seat_sold;
    public static final int seat_selected = R.drawable.seat_selected;
    public static final int seat_lover_empty = R.drawable.seat_lover_empty;
    public static final int seat_lover_sold = R.drawable.seat_lover_sold;
    public static final int seat_lover_selected = R.drawable.seat_lover_selected;
    public static final int seat_glod_sale = R.drawable.seat_glod_sale;
    public static final int seat_glod_sold = R.drawable.seat_glod_sold;
}
