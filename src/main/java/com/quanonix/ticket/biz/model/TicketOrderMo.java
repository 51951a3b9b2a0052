/*
 * The ticket part of an order: cinema, film, hall, show and end times, language, version, seats,
 * count and privilege data.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class TicketOrderMo extends BaseMo implements Serializable {

    public String cinemaName;

    public String filmName;

    public String hallName;

    public long showDate;

    public long endTime;

    public String filmLanguage;

    public String filmVersion;

    /**
     * seatNames is one String for all seats, kept apart from the int ticketCount.
     */
    public String seatNames;

    public int ticketCount;

    public String ticketPrivilegePrice;

    public String privilegeTag;

    public String activityTag;
}
