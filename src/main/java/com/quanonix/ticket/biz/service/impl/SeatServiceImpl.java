/*
 * Wraps four seat calls: the seat map of a schedule, locking seat ids, unlocking by lockOrderId,
 * and the buy limit of a cinema. Every method gets its Shawshank client from
 * prepareShawshank(shawshankSrc), copies its String arguments into a new request of the matching
 * type and sends it with its response class. Results reach the caller only through the callback.
 * No method keeps state between calls, so a lock and its unlock are tied together only by the
 * lockOrderId that the caller supplies.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.request.GetBuyLevelLimitRequest;
import com.quanonix.ticket.biz.request.GetSeatsRequest;
import com.quanonix.ticket.biz.request.LockSeatRequest;
import com.quanonix.ticket.biz.request.UnLockSeatsRequest;
import com.quanonix.ticket.biz.response.GetBuyLevelLimitResponse;
import com.quanonix.ticket.biz.response.LockSeatResponse;
import com.quanonix.ticket.biz.response.SeatMapResponse;
import com.quanonix.ticket.biz.response.UnLockSeatResponse;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

public class SeatServiceImpl extends com.quanonix.ticket.biz.service.SeatService {

    /**
     * Each call builds a fresh request, fills its public fields and hands it to the Shawshank
     * client for the given source; no field is checked for null before sending.
     */
    @Override
    public void getSeatMap(int shawshankSrc, String cinemaLinkId, String hallId, String scheduleId, String scheduleKey, ServiceCallback<SeatMapMo> callback) {
        Shawshank shawshank = prepareShawshank(shawshankSrc);
        GetSeatsRequest request = new GetSeatsRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.scheduleId = scheduleId;
        // hallId is sent only with the seat map request; the lock request carries no hall.
        request.hallId = hallId;
        request.scheduleKey = scheduleKey;
        // The trailing int differs per operation: 302 for seat map, 301 for lock, 303 for unlock,
        // 304 for buy limit, matching CODE_302, CODE_301, CODE_303 and CODE_304.
        shawshank.asyncRequest(new ShawshankAsyncRequest<SeatMapResponse>(request, SeatMapResponse.class, true, 302, callback));
    }

    @Override
    public void lockSeats(int shawshankSrc, String cinemaLinkId, String scheduleId, String seatIds, String scheduleKey, ServiceCallback<LockSeatsMo> callback) {
        Shawshank shawshank = prepareShawshank(shawshankSrc);
        LockSeatRequest request = new LockSeatRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.scheduleId = scheduleId;
        request.seatIds = seatIds;
        // The seat map and lock requests both carry scheduleKey, and each takes the value as
        // given, with no check that it matches the key used for the map.
        request.scheduleKey = scheduleKey;
        shawshank.asyncRequest(new ShawshankAsyncRequest<LockSeatResponse>(request, LockSeatResponse.class, true, 301, callback));
    }

    @Override
    public void unlockSeats(int shawshankSrc, String cinemaLinkId, String lockOrderId, ServiceCallback<BaseMo> callback) {
        Shawshank shawshank = prepareShawshank(shawshankSrc);
        UnLockSeatsRequest request = new UnLockSeatsRequest();
        request.cinemaLinkId = cinemaLinkId;
        // Unlock names neither schedule nor seats; only cinemaLinkId and lockOrderId identify what
        // is released.
        request.lockOrderId = lockOrderId;
        shawshank.asyncRequest(new ShawshankAsyncRequest<UnLockSeatResponse>(request, UnLockSeatResponse.class, true, 303, callback));
    }

    @Override
    public void getBuyLevelLimit(int shawshankSrc, String cinemaLinkId, ServiceCallback<BuyLevelLimitMo> callback) {
        Shawshank shawshank = prepareShawshank(shawshankSrc);
        GetBuyLevelLimitRequest request = new GetBuyLevelLimitRequest();
        // Only cinemaLinkId is sent, so the limit returned depends on the cinema alone, not on any
        // schedule.
        request.cinemaLinkId = cinemaLinkId;
        shawshank.asyncRequest(new ShawshankAsyncRequest<GetBuyLevelLimitResponse>(request, GetBuyLevelLimitResponse.class, true, 304, callback));
    }
}
