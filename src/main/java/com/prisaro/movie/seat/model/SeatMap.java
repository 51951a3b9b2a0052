/*
 * Plain serializable data from the server; the layout reads either the column and row bounds or
 * the pixel bounds, depending on regular.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;
import java.util.List;

/**
 * Seat map of one hall as sent by the server: its sections, the seats being laid out, and the
 * row/column or pixel bounds that SeatLayoutProcessor lays them out with.
 */
public class SeatMap implements Serializable {
    public List<SectionMo> sections;
    public List<SeatMo> seats;
    /**
     * 1 lays seats out on the row/column grid, any other value by their pixel coordinates.
     */
    public int regular;
    public int maxCanBuy;
    /**
     * Grid bounds, used when regular is 1.
     */
    public int minColumn;
    public int maxColumn;
    public int minRow;
    public int maxRow;
    /**
     * Pixel bounds, used when regular is not 1.
     */
    public int minLeftPx;
    public int maxLeftPx;
    public int minTopPx;
    public int maxTopPx;
}
