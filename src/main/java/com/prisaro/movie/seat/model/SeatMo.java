/*
 * Plain seat record; flag 1 or 2 marks a lover seat and flag 3 a gold seat, so a seat is never
 * both.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;

public class SeatMo implements Serializable {
    public String name;
    public String rowName;
    public String seatId;
    public int status;
    public int column;
    public int row;
    public int leftPx;
    public int topPx;
    public int levelNumber;
    public int flag;
    public boolean isLover(){
    	return flag == 1 || flag == 2;
    }
    
    public boolean isGold(){
    	return flag  == 3;
    }

}
