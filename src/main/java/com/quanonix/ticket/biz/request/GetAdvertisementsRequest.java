/*
 * Fetches advertisements of one type, filtered by city code and cinema link id; marked as not
 * needing login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAdvertisementsRequest extends BaseRequest {

    public String API_NAME = "ykse.advert.getAdvertisements";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String advertType;

    public String cityCode;

    public String cinemaLinkId;
}
