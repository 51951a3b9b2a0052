/*
 * Captures the full generic type List<MemberCardMo> as a Gson TypeToken, so
 * OrderApi.createTicketOrder can hand it to TypedPayListener.
 */
package com.quanonix.ticket.biz.service.impl;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.biz.model.MemberCardMo;

import java.util.List;

class TicketCardListType
        extends TypeToken<List<MemberCardMo>> {
    final OrderApi owner;

    TicketCardListType(final OrderApi owner) {
        this.owner = owner;
    }
}
