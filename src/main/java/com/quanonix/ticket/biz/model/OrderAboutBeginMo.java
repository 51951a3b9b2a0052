/*
 * An order summary with cinema name, poster, int duration, confirmation and pick-up codes, the
 * ticket part and any goods.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class OrderAboutBeginMo extends BaseMo implements Serializable {

    public String cinemaName;

    public String poster;

    public int duration;

    public String confirmationId;

    public String pickUpCode;

    public TicketOrderMo ticketInfo;

    public List<GoodMo> goodsInfos;
}
