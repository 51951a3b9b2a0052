/*
 * Captures the full generic type List<MemberCardMo> as a Gson TypeToken, so
 * OrderApi.createGoodsOrder can hand it to TypedPayListener.
 */
package com.quanonix.ticket.biz.service.impl;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.biz.model.MemberCardMo;

import java.util.List;

class GoodsCardListType
        extends TypeToken<List<MemberCardMo>> {
    final OrderApi owner;

    GoodsCardListType(final OrderApi owner) {
        this.owner = owner;
    }
}
