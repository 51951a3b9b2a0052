/*
 * Full detail of one cinema: location, contact data, feature flags, notices, refund rule, city,
 * pictures and special services.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaDetailMo extends BaseMo implements Serializable {

    public String cinemaLinkId;

    public String cinemaName;

    /**
     * Coordinates and distance are Strings, so any distance math must parse them first.
     */
    public String longitude;

    public String latitude;

    public String address;

    public String distance;

    /**
     * The refund, goods and card flags are Strings, not booleans; nothing in this class limits
     * their values.
     */
    public String refundFlag;

    public String goodsFlag;

    public String cardFlag;

    public String specialHallTags;

    public String activityTag;

    public String phone;

    public String logo;

    public String bulletinBoards;

    public String refundTicketRule;

    public String cityCode;

    public String cityName;

    public List<String> pics;

    public List<CinemaSpecialOfferMo> specialServices;
}
