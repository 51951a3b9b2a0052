/*
 * Serializable seating section holding an id, a name, the raw SeatMo list, and the pixel, row and
 * column bounds of its seats.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;
import java.util.List;

public class SectionMo implements Serializable {
    public String sectionId;
    public String sectionName;
    public int regular;
    public String cancelRestriction;
    public List<SeatMo> seats;
    /**
     * Each bound starts at -1 until it is assigned.
     */
    public int minLeftPx = -1;
    public int maxLeftPx = -1;
    public int maxTopPx = -1;  
    public int minTopPx = -1;
    public int minColumn = -1; 
    public int maxColumn = -1; 
    public int minRow = -1;    
    public int maxRow = -1;

}
