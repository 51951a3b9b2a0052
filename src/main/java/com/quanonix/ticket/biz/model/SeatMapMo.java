/*
 * Unlike most models it extends SeatMap, not BaseMo, adding a notice and a list of unpaid orders.
 */
package com.quanonix.ticket.biz.model;

import com.prisaro.movie.seat.model.SeatMap;

import java.io.Serializable;
import java.util.List;

public class SeatMapMo extends SeatMap implements Serializable {

    public String notice;

    public List<OrderMo> unpaidOrders;
}
