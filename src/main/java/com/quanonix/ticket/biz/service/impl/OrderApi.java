/*
 * Exposes order, coupon, payment-info and level-goods calls as asynchronous Shawshank requests
 * whose results reach the caller through ServiceCallback or OrderCallback. Each method gets a
 * Shawshank from the inherited prepareShawshank, or uses the inherited request helper, and submits
 * one wrapped request. Only the paid-order list can attach a per-account cache property. Ticket
 * and goods order creation route their responses through TypedPayListener, given a reflected
 * List<MemberCardMo> type from the TypeToken subclasses. Level-goods payment uses
 * PayResponseListener, whose static pending state clearCache clears and cancel resumes before the
 * base cancellation.
 */
package com.quanonix.ticket.biz.service.impl;

import android.app.Activity;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankCacheProperty;
import com.prisaro.movie.shawshank.ShawshankRequest;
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
import com.quanonix.ticket.biz.request.CreateGoodsOrderRequest;
import com.quanonix.ticket.biz.request.CreateTicketOrderRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelOrderDetailRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelPayInfoRequest;
import com.quanonix.ticket.biz.request.GetChannelAccountLevelsRequest;
import com.quanonix.ticket.biz.request.GetCouponRequest;
import com.quanonix.ticket.biz.request.GetCouponsRequest;
import com.quanonix.ticket.biz.request.GetGoodsCouponsRequest;
import com.quanonix.ticket.biz.request.GetPayInfoRequest;
import com.quanonix.ticket.biz.request.LevelOrdersRequest;
import com.quanonix.ticket.biz.request.OrderDetailRequest;
import com.quanonix.ticket.biz.request.PaidOrdersRequest;
import com.quanonix.ticket.biz.request.UnpaidOrdersRequest;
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
import com.quanonix.ticket.biz.response.CancelOrderResponse;
import com.quanonix.ticket.biz.response.CreateGoodsOrderResponse;
import com.quanonix.ticket.biz.response.CreateLevelGoodsOrderResponse;
import com.quanonix.ticket.biz.response.CreateTicketOrderResponse;
import com.quanonix.ticket.biz.response.GetAvailableCouponsResponse;
import com.quanonix.ticket.biz.response.GetCouponResponse;
import com.quanonix.ticket.biz.response.GetCouponsResponse;
import com.quanonix.ticket.biz.response.GetLevelGoodsResponse;
import com.quanonix.ticket.biz.response.GetLevelOrderDetailResponse;
import com.quanonix.ticket.biz.response.GetPayInfoResponse;
import com.quanonix.ticket.biz.response.OrderAboutBeginResponse;
import com.quanonix.ticket.biz.response.OrderDetailResponse;
import com.quanonix.ticket.biz.response.PaidOrdersResponse;
import com.quanonix.ticket.biz.response.RefundOrderResponse;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.OrderCallback;
import com.quanonix.ticket.common.shawshank.PayResponseListener;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;
import com.quanonix.ticket.common.shawshank.TypedPayListener;
import com.quanonix.ticket.common.util.CacheType;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete OrderService with no fields, so every call depends only on its arguments, the current
 * account and the inherited helpers.
 */
public class OrderApi
        extends OrderService {


    @Override
    public void getPaidOrders(int httpMethod, boolean useCache, ServiceCallback<OrderListMo> callback) {
        Shawshank shawshank = prepareShawshank(httpMethod);
        PaidOrdersRequest request = new PaidOrdersRequest();
        // The request is built before the cache decision and kept under the raw type, so the
        // cached and uncached paths submit the same object and the property can be attached
        // afterwards.
        ShawshankAsyncRequest shawshankAsyncRequest = new ShawshankAsyncRequest<PaidOrdersResponse>(request,
                PaidOrdersResponse.class, true, 501, callback);

        // Caching is opt-in and keyed per account, so accounts with different identifiers get
        // different cache keys.
        if (useCache) {
            String accountId = null;

            // The identity for the key is chosen in order: accountId, then nickname through
            // firstNotEmpty, then the literal "default". An account with an empty accountId and
            // nickname "n1" keys on "n1", and no current account at all keys on "default".
            AccountMo account = AccountManager.onSuccess().getCurrentAccount();
            if (account != null) {
                accountId = StringUtils2.firstNotEmpty(account.accountId, account.nickname);
            }

            if (StringUtils2.isEmpty(accountId)) {
                accountId = "default";
            }

            // The key is paired with CacheType.ORDER_LIST and three true flags. The property must
            // be set before the single asyncRequest below, because the request is submitted only
            // once.
            ShawshankCacheProperty property = new ShawshankCacheProperty(request.getCacheKey(accountId),
                    CacheType.ORDER_LIST, true, true, true);
            shawshankAsyncRequest.setShawshankCacheProperty(property);
        }
        shawshank.asyncRequest(shawshankAsyncRequest);
    }

    @Override
    public void getUnpaidOrders(int httpMethod, ServiceCallback<OrderListMo> callback) {

        Shawshank shawshank = prepareShawshank(httpMethod);
        UnpaidOrdersRequest request = new UnpaidOrdersRequest();

        // Unpaid orders are parsed with PaidOrdersResponse too, so both lists arrive as
        // OrderListMo. No cache option is offered here.
        shawshank.asyncRequest(new ShawshankAsyncRequest<PaidOrdersResponse>(request,
                PaidOrdersResponse.class, true, 502, callback));
    }

    @Override
    public void getOrderDetail(int httpMethod, String orderId, String orderType,
                               final ServiceCallback<OrderMo> callback) {

        Shawshank shawshank = prepareShawshank(httpMethod);
        OrderDetailRequest request = new OrderDetailRequest();
        request.orderId = orderId;
        request.orderType = orderType;
        // orderId and orderType are both sent, and the result arrives as a single OrderMo.
        shawshank.asyncRequest(new ShawshankAsyncRequest<OrderDetailResponse>(request,
                OrderDetailResponse.class, true, 503, callback));
    }

    @Override
    public void refundOrder(int httpMethod, RefundOrderRequestMo moRequest,
                            ServiceCallback<BaseMo> callback) {

        Shawshank shawshank = prepareShawshank(httpMethod);
        // Refund and cancel take their payload from the wrapping request objects, so building it
        // is left to RefundOrderRequestMo and CancelOrderRequest.
        shawshank.asyncRequest(new ShawshankAsyncRequest<RefundOrderResponse>(moRequest.getRefundOrderRequest(),
                RefundOrderResponse.class, true, 704, callback));
    }

    @Override
    public void cancelOrder(int httpMethod, CancelOrderRequest moRequest,
                            ServiceCallback<BaseMo> callback) {

        Shawshank shawshank = prepareShawshank(httpMethod);
        shawshank.asyncRequest(new ShawshankAsyncRequest<CancelOrderResponse>(
                moRequest.getRequest(), CancelOrderResponse.class, true, 705, callback));
    }

    @Override
    public void createTicketOrder(int httpMethod, final Activity activity, CreateTicketOrderRequestMo moRequest, String priceStr,
                                  final OrderCallback<OrderResultMo, List<MemberCardMo>> callback) {

        // Ticket order creation uses ShawshankRequest with a TypedPayListener. It passes the
        // OrderCallback, the reflected list type, the Activity, the member-card pay request from
        // the same Mo and priceStr.
        Shawshank shawshank = prepareShawshank(httpMethod);
        CreateTicketOrderRequest request = moRequest.getCreateTicketOrderRequest();
        // getType() on the TypeToken subclass keeps the full List<MemberCardMo> type for the
        // callback's second result, which List.class would lose to erasure.
        shawshank.asyncRequest(new ShawshankRequest<CreateTicketOrderResponse>(request,
                CreateTicketOrderResponse.class, true, 701,
                new TypedPayListener(callback, new TicketCardListType(this).getType(), activity, moRequest.getMemberCardPayRequest(), priceStr)));

    }

    @Override
    public void createGoodsOrder(int httpMethod, final Activity activity, CreateGoodsOrderRequestMo moRequest, String payMethodStr, final OrderCallback<OrderResultMo, List<MemberCardMo>> callback) {

        Shawshank shawshank = prepareShawshank(httpMethod);
        CreateGoodsOrderRequest request = moRequest.getCreateGoodsOrderRequest();
        // Goods orders differ from ticket orders only in the request, 702, GoodsCardListType, and
        // in passing payMethodStr where tickets pass priceStr.
        shawshank.asyncRequest(new ShawshankRequest<CreateGoodsOrderResponse>(request,
                CreateGoodsOrderResponse.class, true, 702,
                new TypedPayListener(callback, new GoodsCardListType(this).getType(), activity, moRequest.getMemberCardPayRequest(), payMethodStr)));
    }

    @Override
    public void getPayInfo(int httpMethod, GetPayInfoRequestMo payInfoRequestMo, final ServiceCallback<PayInfoMo> callback) {

        Shawshank shawshank = prepareShawshank(httpMethod);
        // Pay info for ordinary orders. getLevelGoodsPayInfo reuses GetPayInfoResponse, so both
        // deliver a PayInfoMo.
        GetPayInfoRequest request = payInfoRequestMo.getGetPayInfoRequest();
        shawshank.asyncRequest(new ShawshankAsyncRequest<GetPayInfoResponse>(request, GetPayInfoResponse.class,
                true, 703, callback));
    }

    @Override
    public void getCoupon(int httpMethod, GetCouponRequestMo getCouponRequestMo, ServiceCallback<CouponMo> callback) {

        Shawshank shawshank = prepareShawshank(httpMethod);
        // getCoupon yields one CouponMo, while getCoupons and getGoodsCoupons both parse
        // GetCouponsResponse into a List<CouponMo>.
        GetCouponRequest request = getCouponRequestMo.getRequest();
        shawshank.asyncRequest(new ShawshankAsyncRequest<GetCouponResponse>(request, GetCouponResponse.class,
                true, 706, callback));
    }

    @Override
    public void getCoupons(int httpMethod, GetCouponsRequestMo request,
                           ServiceCallback<List<CouponMo>> callback) {
        Shawshank shawshank = prepareShawshank(httpMethod);
        GetCouponsRequest getCouponsRequest = request.getCouponsRequest();
        shawshank.asyncRequest(new ShawshankAsyncRequest<GetCouponsResponse>(getCouponsRequest,
                GetCouponsResponse.class, true, 707, callback));
    }

    @Override
    public void getGoodsCoupons(int httpMethod, String cinemaLinkId, ArrayList<String> goodsIdList, ServiceCallback<List<CouponMo>> callback) {
        Shawshank shawshank = prepareShawshank(httpMethod);
        // The cinema link and the goods id list go straight into the request's constructor, with
        // no filtering or copying here.
        GetGoodsCouponsRequest request = new GetGoodsCouponsRequest(cinemaLinkId, goodsIdList);
        shawshank.asyncRequest(new ShawshankAsyncRequest<GetCouponsResponse>(request,
                GetCouponsResponse.class, true, 708, callback));
    }

    @Override
    public void clearCache() {
        // Only the static PayResponseListener.clearPending() runs, the same call
        // MemberCardApi.clearCache makes.
        PayResponseListener.clearPending();
    }

    @Override
    public void cancel(int accountChangeOnly) {
        // resumePending runs before the inherited cancel, so the listener's pending state is
        // handled first. accountChangeOnly is passed through unchanged.
        PayResponseListener.resumePending();
        super.cancel(accountChangeOnly);
    }

    @Override
    public void getOrderAboutBegin(int httpMethod,
                                   OrderAboutBeginRequestMo orderAboutBeginRequest,
                                   ServiceCallback<OrderAboutBeginMo> callback)
            throws IllegalArgumentException {

        // The body makes no argument checks itself. The request comes from the Mo, and the result
        // is delivered as OrderAboutBeginMo.
        Shawshank shawshank = prepareShawshank(httpMethod);
        shawshank.asyncRequest(new ShawshankAsyncRequest<OrderAboutBeginResponse>(orderAboutBeginRequest.getOrderAboutBeginRequest(),
                OrderAboutBeginResponse.class, true, 709, callback));
    }

    @Override
    public void getAvailableOnlineCoupons(int httpMethod,
                                          GetAvailableOnlineCouponsRequestMo requestMo,
                                          ServiceCallback<List<OnlineCouponMo>> callback) {

        // Online coupons have their own response type and OnlineCouponMo results, separate from
        // the CouponMo lookups above.
        Shawshank shawshank = prepareShawshank(httpMethod);
        shawshank.asyncRequest(new ShawshankAsyncRequest
                <GetAvailableCouponsResponse>(requestMo.getRequest(),
                GetAvailableCouponsResponse.class, true,
                710, callback));
    }

    //============================================课卡商品=======================================================//

    @Override
    public void getCardLevelGoods(int httpMethod, ServiceCallback<CardLevelGoodsMo> callback) {
        // The level-goods calls form their own flow: this one lists goods, then pay options are
        // fetched for a chosen goods id, an order is created and paid, and its detail or the order
        // list is read back.
        Shawshank shawshank = prepareShawshank(httpMethod);
        final GetChannelAccountLevelsRequest request = new GetChannelAccountLevelsRequest();   //商品列表
        shawshank.asyncRequest(new ShawshankAsyncRequest<GetLevelGoodsResponse>(request, GetLevelGoodsResponse.class, true, 2201, callback));
    }

    @Override
    public void getLevelGoodsPayInfo(int httpMethod, int goodsId, ServiceCallback<PayInfoMo> callback) {
        Shawshank shawshank = prepareShawshank(httpMethod);
        final GetAccountLevelPayInfoRequest request = new GetAccountLevelPayInfoRequest();    //选择商品 支付列表
        // goodsId is an int and is assigned directly to levelGoodsId.
        request.levelGoodsId = goodsId;
        shawshank.asyncRequest(new ShawshankAsyncRequest<GetPayInfoResponse>(request, GetPayInfoResponse.class, true, 2202, callback));
    }

    @Override
    public void createLevelGoodsOrder(Activity activity, int httpMethod, CreateLevelGoodsOrderRequestMo request, final ServiceCallback<BasePayMo> callback) {
        // The listener's amount comes from the price field of the wrapped request. Unlike ticket
        // and goods orders, the result type is BasePayMo rather than an order model.
        Shawshank shawshank = prepareShawshank(httpMethod);
        //去支付 创建订单
        shawshank.asyncRequest(new ShawshankRequest<CreateLevelGoodsOrderResponse>(request.getRequest(), CreateLevelGoodsOrderResponse.class, true, 2203,
                new PayResponseListener(callback, activity, null, request.getRequest().price)));
    }

    @Override
    public void getLevelOrderDetail(int httpMethod, String orderId, ServiceCallback<CardLevelOrderDetailMo> callback) {
        Shawshank shawshank = prepareShawshank(httpMethod);
        GetAccountLevelOrderDetailRequest request = new GetAccountLevelOrderDetailRequest();
        // Only orderId is sent. Unlike getOrderDetail, no order type accompanies it.
        request.orderId = orderId;
        shawshank.asyncRequest(new ShawshankAsyncRequest<GetLevelOrderDetailResponse>(request,
                GetLevelOrderDetailResponse.class, true, 2204, callback));

    }

    @Override
    public void getLevelOrders(int httpMethod, LevelOrdersRequest request, ServiceCallback<OrderListMo> callback) {
        // The caller supplies a prebuilt LevelOrdersRequest. It goes through the inherited request
        // helper rather than prepareShawshank and, like the paid and unpaid lists, is parsed into
        // OrderListMo.
        request(httpMethod, new ShawshankAsyncRequest<PaidOrdersResponse>(request,
                PaidOrdersResponse.class, true, 504, callback));
    }

}
