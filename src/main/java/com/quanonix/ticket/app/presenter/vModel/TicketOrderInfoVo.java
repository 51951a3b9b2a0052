/*
 * Mostly read-only getters over the ticket order model. The one setter writes through to the
 * model, so that change is seen by everything else holding the same TicketOrderMo.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.TicketOrderMo;

import java.io.Serializable;

/**
 * The ticket part of an order: film, cinema and hall, show time, seats, count and the price with
 * its privilege.
 */
public class TicketOrderInfoVo extends BaseVo<TicketOrderMo> implements Serializable {

    public TicketOrderInfoVo(TicketOrderMo mo) {
        super(mo);
    }

    public String getFilmName() {
        return mo.filmName;
    }

    public String getCinemaName() {
        return mo.cinemaName;
    }

    public String getHallName() {
        return mo.hallName;
    }

    public long getShowTime() {
        // Returns the model's showDate field; the show time and getEndTime are both longs taken as
        // stored.
        return mo.showDate;
    }

    public long getEndTime() {
        return mo.endTime;
    }

    public String getFilmLang() {
        return mo.filmLanguage;
    }

    public String getFilmVision() {
        // Reads the model's filmVersion field, whatever the getter's name suggests.
        return mo.filmVersion;
    }

    public String getSeatName() {
        return mo.seatNames;
    }

    public int getTicketCount() {
        return mo.ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        // Changes the shared model in place rather than a copy held here.
        mo.ticketCount = ticketCount;
    }

    public String getTicketPrivilegePrice() {
        return mo.ticketPrivilegePrice;
    }

    public String getPrivilegeTag() {
        return mo.privilegeTag;
    }

    public String getActivityTag() {
        return mo.activityTag;
    }
}
