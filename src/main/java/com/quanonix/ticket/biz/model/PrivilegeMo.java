/*
 * One privilege offer with ticket and goods costs, the original and final totals, and the goods
 * and tickets it covers.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class PrivilegeMo implements Serializable {

    public String privilegeType;

    public String ticketCost;

    public String goodsCost;

    public String privilegeDescription;

    public String originalTicketTotalPrice;

    public String originalGoodsTotalPrice;

    public List<GoodMo> goodsInfos;

    public List<TicketOrderMo> ticketInfos;

    public String privilegeTotalPrice;

    /**
     * Links the offer to its activity or member card. Either may be null, as no code here sets or
     * checks them.
     */
    public ActivitySimpleMo activityInfo;

    public MemberCardMo cardInfo;

    public String privilegeId;

    public List<PrivilegeTagSimpleMo> privilegeTags;

}
