/*
 * Request for ykse.discovery.getDiscoveryInfo, version 1.0, NEED_LOGIN false; its only constructor
 * takes all four parameters, so every instance is built with them in place.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetDiscoveryInfoRequest extends BaseRequest {

    public String API_NAME = "ykse.discovery.getDiscoveryInfo";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String cinemaLinkId;

    public String cityCode;

    /**
     * What to return: ALL, ARTICLE or MEMBERCARD.
     */
    public String type;

    public String channelType;

    /**
     * Stores the four arguments exactly as given, with no checks, so a null argument stays null.
     */
    public GetDiscoveryInfoRequest(String cinemaLinkId, String cityCode, String type, String channelType) {
        this.cinemaLinkId = cinemaLinkId;
        this.cityCode = cityCode;
        this.type = type;
        this.channelType = channelType;
    }
}
