/*
 * Parameterless request for ykse.order.getPaidOrders, version 1.0, NEED_LOGIN true, that also
 * builds a per-account cache key.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class PaidOrdersRequest extends BaseRequest {

    public String API_NAME = "ykse.order.getPaidOrders";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    /**
     * The cached list belongs to one account, so the key carries the account beside the API.
     */
    public String getCacheKey(String accountId) {
        // With accountId "42" this yields "ykse.order.getPaidOrders_1.0_42"; a null id appends
        // "null".
        return API_NAME + "_" + VERSION + "_" + accountId;
    }
}
