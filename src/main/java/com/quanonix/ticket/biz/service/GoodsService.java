/*
 * Declares a single call that delivers the goods of a cinema as one GoodsMo through its callback;
 * seatIds is passed as one String, not as a list.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

public abstract class GoodsService extends ShawshankService {

    /**
     * The goods a cinema sells; scheduleId and seatIds, when given, let the server apply the
     * offers that go with the tickets.
     */
    public abstract void getGoods(int requestId, String cinemaLinkId, String scheduleId, String seatIds, ServiceCallback<GoodsMo> callback);
}
