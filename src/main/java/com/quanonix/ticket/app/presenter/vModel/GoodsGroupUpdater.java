/*
 * Applied to the groups that reach it, it rewrites each group's notice line from the ticket text
 * and price passed to the constructor.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import rx.functions.Action1;

/**
 * Puts the chosen tickets and their price (in cents) on a group's notice line.
 */
class GoodsGroupUpdater implements Action1<GoodsGroup> {
    final GoodsGroupList groupList;
    final String tickets;
    final int ticketPrice;

    GoodsGroupUpdater(GoodsGroupList groupList, String tickets, int ticketPrice) {
        this.groupList = groupList;
        this.tickets = tickets;
        this.ticketPrice = ticketPrice;
    }

    @Override
    public void call(GoodsGroup group) {
        // Builds the notice from the ticket text, a space, the money label resource, and the price
        // formatted by NumberFormatter. This replaces any earlier notice on the group.
        group.setNotice(tickets + " " + TicketBaseApplication.getResString(R.string.money)
                + NumberFormatter.getInstance().formatPercent(ticketPrice));
    }
}
