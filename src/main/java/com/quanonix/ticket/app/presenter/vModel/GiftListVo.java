/*
 * Wraps each gift model of the exchange list in a GiftVo for binding.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.model.GiftMo;

import java.util.ArrayList;
import java.util.List;

/**
 * The gifts that points can be exchanged for, one view object each.
 */
public class GiftListVo extends BaseVo<GiftListMo> {

    public GiftListVo(GiftListMo mo) {
        super(mo);
    }

    public List<GiftVo> getGifts() {
        // Builds a fresh list on every call, with nothing cached. A null model or null gift list
        // gives an empty list, never null.
        List<GiftVo> gifts = new ArrayList<>();
        if (mo != null && mo.gifts != null) {
            for (GiftMo gift : mo.gifts) {
                gifts.add(new GiftVo(gift));
            }
        }
        return gifts;
    }
}
