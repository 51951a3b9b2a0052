/*
 * Fetches the banners for one city, given by cityCode; login is not required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class BannerListRequest extends BaseRequest {

    public String API_NAME = "ykse.banner.getBanners";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String cityCode;
}
