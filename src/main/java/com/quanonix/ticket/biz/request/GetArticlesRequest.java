/*
 * Fetches a page of discovery articles for a cinema, city and type; currentPage and pageSize are
 * ints with no bounds checked here.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetArticlesRequest extends BaseRequest {

    public String API_NAME = "ykse.discovery.getArticles";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String cinemaLinkId;

    public String cityCode;

    public String type;

    public int currentPage;

    public int pageSize;
}
