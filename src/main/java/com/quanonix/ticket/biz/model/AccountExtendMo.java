/*
 * Account summary: membership level data, growth, points, and counts of cards, coupons and unread
 * messages.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AccountExtendMo extends BaseMo implements Serializable {

    /**
     * levelNumber is a String here, while CardLevelForSaleInfo holds it as an int.
     */
    public String levelNumber;

    public String channelSwitch;

    public boolean buyLevelLimit;

    public String levelCode;

    public String levelName;

    public int growth;

    public String growthDisplayName;

    public int point;

    public int cardCount;

    public int couponCount;

    public int unreadMessageCount;
}
