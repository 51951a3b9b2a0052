/*
 * Parameterless request for the ykse.city.getCities API, version 1.0, with NEED_LOGIN false.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetCitiesRequest extends BaseRequest {

    public String API_NAME = "ykse.city.getCities";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;
}
