/*
 * Fetches hot films for a city, with posterSize passed through as a String; login not required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmListRequest extends BaseRequest {

    public String API_NAME = "ykse.film.getHotFilms";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String cityCode;

    public String posterSize;
}
