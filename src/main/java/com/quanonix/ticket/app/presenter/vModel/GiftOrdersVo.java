/*
 * Wraps each gift order model of the account in a GiftOrderVo for binding.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrdersMo;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift orders of the account, one view object each.
 */
public class GiftOrdersVo extends BaseVo<GiftOrdersMo> {

    public GiftOrdersVo(GiftOrdersMo mo) {
        super(mo);
    }

    public List<GiftOrderVo> getOrdres() {
        // Builds a fresh list on every call. A null model or null order list yields an empty list
        // rather than null.
        List<GiftOrderVo> orders = new ArrayList<>();
        if (mo != null && mo.orders != null) {
            for (GiftOrderMo order : mo.orders) {
                orders.add(new GiftOrderVo(order));
            }
        }
        return orders;
    }
}
