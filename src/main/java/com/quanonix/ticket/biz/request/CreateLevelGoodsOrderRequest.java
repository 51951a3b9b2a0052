/*
 * Creates an order for a level goods item: ids as ints, a notice text, the price as a String and
 * the chosen payment tool id.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CreateLevelGoodsOrderRequest extends BaseRequest {

    public String API_NAME = "ykse.level.createLevelGoodsOrder";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public int levelGoodsId;

    public int levelId;

    public String levelNotice;

    public String price;

    public String payToolId;
}
