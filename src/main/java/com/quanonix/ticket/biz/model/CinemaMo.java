/*
 * One cinema in a listing: names, location, district, tags, card and refund flags, favorite state
 * and its nearest schedules.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaMo extends BaseMo implements Serializable {

    public String cinemaLinkId;

    public String cinemaName;

    public String shortName;

    public String longitude;

    public String latitude;

    public String address;

    public String distance;

    public String district;

    public String specialHallTags;

    public String phone;

    public String activityTag;

    public long beforeSoldTime;

    public String cardRights;

    public String identifyAuth;

    public String refundFlag;

    public String goodsFlag;

    public String cardFlag;

    /**
     * filmVersion sits on the cinema here, while each ScheduleMo carries its own filmVersion as
     * well.
     */
    public String filmVersion;

    public String favoriteFlag;

    /**
     * Each entry is a ScheduleMo, whose showTime and endTime are longs.
     */
    public List<ScheduleMo> nearestSchedules;
}
