/*
 * Request for ykse.coupon.getGoodsCoupons, version 1.0, NEED_LOGIN true, built from one cinema and
 * a list of goods ids.
 */
package com.quanonix.ticket.biz.request;

import android.text.TextUtils;

import com.quanonix.ticket.common.shawshank.BaseRequest;

import java.util.ArrayList;

public class GetGoodsCouponsRequest extends BaseRequest {

    public String API_NAME = "ykse.coupon.getGoodsCoupons";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;

    /**
     * The selected goods ids, joined by commas.
     */
    public String goodsIds;

    public GetGoodsCouponsRequest(String cinemaLinkId, ArrayList<String> goodsIdList) {
        this.cinemaLinkId = cinemaLinkId;
        // A null list leaves goodsIds null instead of reaching TextUtils.join; ids ["12","15"]
        // become "12,15".
        this.goodsIds = goodsIdList == null ? null : TextUtils.join(",", goodsIdList);
    }
}
