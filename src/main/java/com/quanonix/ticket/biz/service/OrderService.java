/*
 * Declares the order calls in three families. Ticket and goods orders report through an
 * OrderCallback typed with OrderResultMo and a List<MemberCardMo>. Card level orders pay through a
 * BasePayMo. Reads of orders, pay info and coupons use a plain ServiceCallback.
 */
package com.quanonix.ticket.biz.service;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.request.LevelOrdersRequest;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequest;
import com.quanonix.ticket.biz.requestMo.CreateGoodsOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.CreateLevelGoodsOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.requestMo.OrderAboutBeginRequestMo;
import com.quanonix.ticket.biz.requestMo.RefundOrderRequestMo;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.OrderCallback;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders (tickets, goods and card levels), their payment information, coupons, refunds and
 * cancellation.
 */
public abstract class OrderService extends ShawshankService {

    /**
     * The caller chooses useCache; getUnpaidOrders has no such flag.
     */
    public abstract void getPaidOrders(int requestId, boolean useCache, ServiceCallback<OrderListMo> callback);

    public abstract void getUnpaidOrders(int requestId, ServiceCallback<OrderListMo> callback);

    /**
     * orderType is a String that sits beside orderId; both are positional, so swapping them
     * compiles.
     */
    public abstract void getOrderDetail(int requestId, String orderId, String orderType, ServiceCallback<OrderMo> callback);

    public abstract void refundOrder(int requestId, RefundOrderRequestMo request, ServiceCallback<BaseMo> callback);

    public abstract void cancelOrder(int requestId, CancelOrderRequest request, ServiceCallback<BaseMo> callback);

    /**
     * Both create calls take requestId before Activity, while createLevelGoodsOrder takes Activity
     * first; a swap does not compile because the types differ. The extra String (priceStr here,
     * payMethodStr in createGoodsOrder) travels beside the request object, not inside it.
     */
    public abstract void createTicketOrder(int requestId, Activity activity, CreateTicketOrderRequestMo request, String priceStr, OrderCallback<OrderResultMo, List<MemberCardMo>> callback);

    public abstract void createGoodsOrder(int requestId, Activity activity, CreateGoodsOrderRequestMo request, String payMethodStr, OrderCallback<OrderResultMo, List<MemberCardMo>> callback);

    public abstract void getPayInfo(int requestId, GetPayInfoRequestMo request, ServiceCallback<PayInfoMo> callback);

    public abstract void getCoupon(int requestId, GetCouponRequestMo request, ServiceCallback<CouponMo> callback);

    public abstract void getCoupons(int requestId, GetCouponsRequestMo request, ServiceCallback<List<CouponMo>> callback);

    /**
     * goodsIdList is declared as ArrayList, not List, so a List of another kind must be copied
     * into an ArrayList first.
     */
    public abstract void getGoodsCoupons(int requestId, String cinemaLinkId, ArrayList<String> goodsIdList, ServiceCallback<List<CouponMo>> callback);

    /**
     * Drops the payments still waiting for their result.
     */
    public abstract void clearCache();

    /**
     * The only method here whose throws clause names the unchecked IllegalArgumentException.
     */
    public abstract void getOrderAboutBegin(int requestId, OrderAboutBeginRequestMo request, ServiceCallback<OrderAboutBeginMo> callback) throws IllegalArgumentException;

    public abstract void getAvailableOnlineCoupons(int requestId, GetAvailableOnlineCouponsRequestMo request, ServiceCallback<List<OnlineCouponMo>> callback);

    public abstract void getCardLevelGoods(int requestId, ServiceCallback<CardLevelGoodsMo> callback);

    /**
     * goodsId is an int here, while the other ids in these calls are Strings.
     */
    public abstract void getLevelGoodsPayInfo(int requestId, int goodsId, ServiceCallback<PayInfoMo> callback);

    /**
     * Delivers a BasePayMo through a ServiceCallback rather than the OrderCallback that ticket and
     * goods orders use.
     */
    public abstract void createLevelGoodsOrder(Activity activity, int requestId, CreateLevelGoodsOrderRequestMo request, ServiceCallback<BasePayMo> callback);

    public abstract void getLevelOrderDetail(int requestId, String orderId, ServiceCallback<CardLevelOrderDetailMo> callback);

    /**
     * Yields the same OrderListMo as getPaidOrders and getUnpaidOrders, but takes a request
     * object.
     */
    public abstract void getLevelOrders(int requestId, LevelOrdersRequest request, ServiceCallback<OrderListMo> callback);
}
