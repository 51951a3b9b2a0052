/*
 * Wraps one CreateLevelGoodsOrderRequest and fills all five of its fields in the constructor, so
 * getRequest returns it complete.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CreateLevelGoodsOrderRequest;

/**
 * Holds the purchase of a card level: the goods (validity period) picked, its level, the notice
 * shown, the price to pay and the pay tool.
 */
public class CreateLevelGoodsOrderRequestMo {

    private CreateLevelGoodsOrderRequest request = new CreateLevelGoodsOrderRequest();

    /**
     * The two ids are ints while price and payToolId stay strings, all passed through unchanged.
     */
    public CreateLevelGoodsOrderRequestMo(int levelGoodsId, int levelId, String levelNotice, String price, String payToolId) {
        request.levelGoodsId = levelGoodsId;
        request.levelId = levelId;
        request.levelNotice = levelNotice;
        request.price = price;
        request.payToolId = payToolId;
    }

    public CreateLevelGoodsOrderRequest getRequest() {
        return request;
    }
}
