/*
 * Fetches payment info for a level goods item, given as an int levelGoodsId; login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountLevelPayInfoRequest extends BaseRequest {

    public String API_NAME = "ykse.level.getAccountLevelPayInfo";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public int levelGoodsId;
}
