/*
 * Fetches one cinema's detail by cinemaLinkId; the request is marked as not needing login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CinemaDetailRequest extends BaseRequest {

    public String API_NAME = "ykse.cinema.getCinemaDetail";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String cinemaLinkId;
}
