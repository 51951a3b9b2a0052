/*
 * Converts an OrderListMo into a list of OrderVo, skipping orders that isEmpty3 reports as empty.
 * Three static strings name the ticket, goods and ticket-plus-goods order types.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderListVo {
    public static String ticketType = "TICKET";
    public static String goodsType = "GOODS";
    public static String ticketGoodsType = "TICKET_GOODS";
    public List<OrderVo> items;

    public OrderListVo(OrderListMo orderListMo) {
        fillItems(orderListMo);
    }

    private void fillItems(OrderListMo orderListMo) {
        // items stays null, not an empty list, when the model or its orders list is empty.
        if (!CommonHelper.getInstance().isEmpty3(orderListMo) && !CommonHelper.getInstance().isEmpty3(orderListMo.orders)) {
            items = new ArrayList();
            for (OrderMo orderMo : orderListMo.orders) {
                if (!CommonHelper.getInstance().isEmpty3(orderMo)) {
                    // Output keeps the model's order of orders.
                    items.add(new OrderVo(orderMo));
                }
            }
        }
    }
}
