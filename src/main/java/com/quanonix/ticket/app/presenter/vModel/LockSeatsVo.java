/*
 * Holds the result of a seat lock for the confirm screen: the lock order id, the chosen seats' ids
 * and names joined into strings, and a countdown. The deadline is fixed once at construction from
 * the lock's expiry, so the remaining time keeps shrinking between reads.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.app.presenter.util.SeatFlagHelper;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.common.util.DateUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 锁定座位视图对象
 */
public class LockSeatsVo implements Serializable {

  private LockSeatsMo lockSeatsMo;

  /**
   * Stays -1 when no lock model was given.
   */
  public long endTimeStamp = -1;
  public String selectedSeatIds;
  public String selectedSeatNames;
  /**
   * Stays -1 without a lock model; otherwise it is the number of seats passed in.
   */
  private int seatCount = -1;

  public LockSeatsVo(LockSeatsMo lockSeatsMo, List<FlagSeatMo> mos) {
    this.lockSeatsMo = lockSeatsMo;
    if (null != lockSeatsMo) {
      // The seat list must be non-null whenever a lock model is given, because its size is read
      // here.
      endTimeStamp = DateUtils.getFutureMillis(lockSeatsMo.expireIn);
      seatCount = mos.size();
    }
    selectedSeatIds = SeatFlagHelper.getInstance().seatIdsJoined(mos);
    selectedSeatNames = SeatFlagHelper.getInstance().seatNamesJoined(mos);
  }


  public String getLockOrderId() {
    return lockSeatsMo.lockOrderId;
  }

  /**
   * Recomputed on every call as the milliseconds left until the stored deadline.
   */
  public long getEndTime() {
    return DateUtils.getMillisUntil(endTimeStamp);
  }

  public String getSelectedSeatIds() {
    return selectedSeatIds;
  }

  public int getSeatCount() {
    return seatCount;
  }
}
