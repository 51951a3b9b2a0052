/*
 * Serializable layout state for one seating section: the seat grid as rows of FlagSeatMo, row
 * labels, pixel bounds, best-area rectangles for the full view and the thumbnail, and sizing
 * ratios.
 */
package com.prisaro.movie.seat.model;

import android.graphics.RectF;

import java.io.Serializable;
import java.util.List;

public class FlagSeatMap implements Serializable {
    // 所有坐位占的宽度之和
    public int mSeatsWidth;

    // 所有坐位占的高度之和
    public int mSeatsHeight;

    public int maxTopPx;
    public int maxLeftPx;
    public int minTopPx;
    public int minLeftPx;
    /**
     * Selection limit of five seats unless it is changed.
     */
    public int maxSelectNum = 5;
    public long timeOffset;
    public long cancelRestriction;
    public String sectionName;
    public String sectionId;
    
    public List<FlagSeatMo> oneSeats;
	public List<List<FlagSeatMo>> flagSeatMos;
	//座位行
	public List<FlagSeatMo> rowNumList;
	public RectF bestArea;
	public RectF thumbBestArea;

	// 座位宽度
	public int seatWidth = 40;
	public float thumbnailRatio;
	public float seatSizeScaleRatio;
	// 是否绘制最佳区域
	 public boolean isDrawBestArea = true;
    public SeatMap seatMap;

	public FlagSeatMap(){
		super();
	}
	
}
