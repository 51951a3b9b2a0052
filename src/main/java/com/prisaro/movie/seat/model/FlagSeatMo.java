/*
 * Wraps a SeatMo with drawing positions, grid indices and a status, and can pair with a partner
 * seat so that both share one status.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;

public class FlagSeatMo implements Serializable, Comparable<FlagSeatMo> {

	public String rowName;

	public int status = -2;
	public int seatFlag = -1;
	public int top;
	public int left;
	
	public int thumbTop;
	public int thumbLeft;
	// 对应行/排索引
	public int rowIndex;
	public int colIndex;
	
	private FlagSeatMo loverFlagSeatMo;
	public SeatMo seatMo;
	
	/**
	 * Status -1 or 0 gives seatFlag 0, and status 2 or 3 keeps its value; any other status, such
	 * as 1, leaves seatFlag at -1. rowName is copied only when seatMo is non-null.
	 */
	public FlagSeatMo(int _status, SeatMo seatMo) {
		super();
		this.seatMo = seatMo;
		this.status = _status;
		
		switch (status) {
		case -1:
		case 0:
			this.seatFlag = 0;
			break;
		case 2:
			this.seatFlag = 2;
			break;
		case 3:
			this.seatFlag = 3;
			break;

		default:
			break;
		}

		if(null != seatMo){
			this.rowName = seatMo.rowName;
		}
	}
	
	/**
	 * Sets seatFlag directly and leaves status at -2 and rowName null.
	 */
	public FlagSeatMo(int seatFlag, SeatMo seatMo, int rowIndex, int colIndex) {
		super();
		this.seatMo = seatMo;
		this.seatFlag = seatFlag;
		this.rowIndex = rowIndex;
		this.colIndex = colIndex;
		
	}
	
	public FlagSeatMo(SeatMo seatMo){		
		this.seatMo = seatMo;
	}

	public boolean isLover(){
		return seatMo == null ? false : this.seatMo.isLover() ;
	}
	
	public boolean isGold(){
		return seatMo == null ? false : this.seatMo.isGold();
	}
	
	/**
	 * other must be non-null, because its status is overwritten with this seat's status at once.
	 */
	public void setLoverFlagSeatMo(FlagSeatMo other){
		loverFlagSeatMo = other;
		loverFlagSeatMo.status = this.status;
	}
	
	public FlagSeatMo getLoverFlagSeatMo(){
		return loverFlagSeatMo;
	}
	
	/**
	 * 获取座位数量
	 */
	public int getSeatMoNum(){
		return isLover() ? 2 : 1;
	}
	
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
		// Propagation goes one way only: this seat's partner is updated, and only when the SeatMo
		// marks this seat as a lover seat.
		if(isLover() && loverFlagSeatMo != null){
			loverFlagSeatMo.status = status;
		}
	}
	
	/**
	 * Row-major order: row 1 column 5 sorts before row 2 column 0, and the same row and column
	 * compare as 0.
	 */
	@Override
	public int compareTo(FlagSeatMo another) {
		return this.rowIndex < another.rowIndex ? -1 : (this.rowIndex == another.rowIndex && this.colIndex < another.colIndex) ? -1 : 
			this.rowIndex == another.rowIndex && this.colIndex == another.colIndex ? 0 : 1;
	}

}
