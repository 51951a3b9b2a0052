/*
 * Declares asynchronous seat operations for a cinema schedule: getting the seat map, locking and
 * unlocking seats, and fetching a BuyLevelLimitMo. Each method returns void and delivers its typed
 * result through a ServiceCallback, tagged with a caller-chosen requestId.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

public abstract class SeatService extends ShawshankService {

    public abstract void getSeatMap(int requestId, String cinemaLinkId, String hallId, String scheduleId, String scheduleKey, ServiceCallback<SeatMapMo> callback);

    /**
     * All seat ids are passed together as one String.
     */
    public abstract void lockSeats(int requestId, String cinemaLinkId, String scheduleId, String seatIds, String scheduleKey, ServiceCallback<LockSeatsMo> callback);

    /**
     * The lock is identified only by lockOrderId, with no schedule or seats, and the result is a
     * plain BaseMo.
     */
    public abstract void unlockSeats(int requestId, String cinemaLinkId, String lockOrderId, ServiceCallback<BaseMo> callback);

    public abstract void getBuyLevelLimit(int requestId, String cinemaLinkId, ServiceCallback<BuyLevelLimitMo> callback);
}
