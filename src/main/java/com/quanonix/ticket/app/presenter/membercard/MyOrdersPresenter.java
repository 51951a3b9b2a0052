/*
 * Drives the member-card orders screen: it fetches paid and unpaid order lists through the order
 * service and caches each list on itself, and it starts payment for an order the user picks.
 * bindView creates the service and the three callbacks before handing off to the base class. The
 * list caches and error strings are package-visible so that PaidOrdersCallback and
 * UnpaidOrdersCallback can write results into them. selectedOrder is shared by showOrders, refresh
 * and the two navigation methods that PayResultCallback calls back into.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderListVo;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

public class MyOrdersPresenter extends com.quanonix.ticket.app.presenter.base.MyOrdersPresenter {

    private static final String TAG = MyOrdersPresenter.class.getSimpleName();

    private OrderService orderService;
    private PayCallback payCallback;
    private OrderVo selectedOrder;

    /**
     * Tag for every order request. finish cancels with this.hashCode(), the same value captured
     * here, so the two must stay equal.
     */
    private int requestId = hashCode();
    private EmptyPayCallback<OrderListMo> unpaidOrdersCallback;
    private EmptyPayCallback<OrderListMo> paidOrdersCallback;

    OrderListVo unpaidOrders;
    OrderListVo paidOrders;

    /**
     * Once a flag is true, setHasMore(true) or setRefreshing(true) replays the cached list instead
     * of fetching again. setEmpty and setLoading overwrite these flags directly.
     */
    private boolean loadingUnpaid = false;
    private boolean loadingPaid = false;
    /**
     * These hold the last failure messages written by the callbacks and are replayed when a cached
     * list is null. They stay empty until a request fails.
     */
    String unpaidError = "";
    String paidError = "";

    @Override
    public void bindView(AMyOrdersVInterface view, Bundle inState, Intent intent) {
        // The order matters here: the fetch methods use orderService and the callbacks without
        // null checks, so both must exist before the base class takes over.
        initService();
        initCallbacks();
        super.bindView(view, inState, intent);
    }

    private void initService() {
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderApi.class.getName());
    }

    @Override
    public void setEmpty(boolean empty) {
        // Passing false makes the next setHasMore(true) fetch again. Passing true makes it replay
        // the cache.
        loadingPaid = empty;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Passing false makes the next setRefreshing(true) fetch again. Passing true makes it
        // replay the cache.
        loadingUnpaid = isLoading;
    }

    private void initCallbacks() {
        paidOrdersCallback = new PaidOrdersCallback(this);
        unpaidOrdersCallback = new UnpaidOrdersCallback(this);
        payCallback = new PayResultCallback(this);
    }

    @Override
    public void initData(Bundle inState, Intent intent) {

    }

    @Override
    public Bundle extractBundle(Bundle outState) {
        return outState;
    }


    @Override
    public void setHasMore(boolean refreshing) {
        // With true, the first call fetches and sets loadingPaid, and a second call replays the
        // cache. A null cache shows paidError, which is still empty if the first fetch is in
        // flight. Non-empty items are shown, and an empty list shows noOrders. With false it
        // always refetches and leaves loadingPaid as it is.
        if (refreshing) {
            // only the first call requests the orders, later calls show the cached result
            if (!loadingPaid) {
                loadingPaid = true;
                orderService.getPaidOrders(requestId, true, paidOrdersCallback);
            } else {
                if (null == paidOrders) {
                    getView().loadMyOrdersfail(paidError);
                } else if (!CommonHelper.getInstance().isEmpty(paidOrders.items)) {
                    getView().receivePaidOrders(paidOrders.items);
                } else {
                    getView().noOrders();
                }
            }
        } else {
            orderService.getPaidOrders(requestId, true, paidOrdersCallback);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Same scheme as setHasMore, but for the unpaid list, its loadingUnpaid flag and
        // unpaidError.
        if (refreshing) {
            // only the first call requests the orders, later calls show the cached result
            if (!loadingUnpaid) {
                loadingUnpaid = true;
                orderService.getUnpaidOrders(requestId, unpaidOrdersCallback);
            } else {
                if (null == unpaidOrders) {
                    getView().loadMyOrdersfail(unpaidError);
                } else if (!CommonHelper.getInstance().isEmpty(unpaidOrders.items)) {
                    getView().receiveUnpaidOrders(unpaidOrders.items);
                } else {
                    getView().noOrders();
                }
            }
        } else {
            orderService.getUnpaidOrders(requestId, unpaidOrdersCallback);
        }
    }


    @Override
    public OrderVo getOrderPage(int position, int index) {
        // Position 0 picks the paid list and any other value picks the unpaid one. The chosen list
        // object must have been cached by a successful fetch, because its items are read without a
        // null check.
        List<OrderVo> orders = position == 0 ? paidOrders.items : unpaidOrders.items;
        // A null items list or an index at or past the end yields null instead of throwing.
        if (orders != null && orders.size() > index) {
            return orders.get(index);
        }
        return null;
    }


    @Override
    public void loadData() {
        if (isViewAttached()) {
            getView().goBackToMain();
        }
    }

    @Override
    public void showOrders(OrderVo order) {
        // Every field that refresh or the pay call reads must be present. Otherwise the tap is
        // ignored and selectedOrder keeps its old value.
        if (isViewAttached() && !CommonHelper.getInstance().isEmpty(order)
                && !CommonHelper.getInstance().isEmpty(order.payInfo)
                && !CommonHelper.getInstance().isEmpty(order.getOrderId())
                && !CommonHelper.getInstance().isEmpty(order.getOrderType())
                && !CommonHelper.getInstance().isEmpty(order.payInfo.getPayMethod())) {
            selectedOrder = order;

            // Card orders pay through refresh, and a card order without a card number does
            // nothing. Any other method pays directly with the order's stored result payload and
            // no card request.
            if ("CARD".equals(order.payInfo.getPayMethod())) {
                if (!CommonHelper.getInstance().isEmpty(order.payInfo.getCardNumber())) {
                    refresh();
                }
            } else {
                PayManager.getInstance().pay(getView().getContext(),
                        order.getOrderId(), order.payInfo.getPayMethod(),
                        order.payInfo.getResult(), null, payCallback);
            }
        }
    }

    @Override
    public void finish(boolean hasFinish) {
        if (null != orderService) {
            // Cancels requests tagged with this presenter's hash, which matches requestId. It then
            // releases the pay manager before the base class finishes.
            orderService.cancel(this.hashCode());
        }
        PayManager.getInstance().release();
        super.finish(hasFinish);
    }

    @Override
    public void refresh() {
        // Rechecks selectedOrder, including the card number, so this does nothing unless
        // showOrders has stored a complete order.
        if (!CommonHelper.getInstance().isEmpty(selectedOrder)
                && !CommonHelper.getInstance().isEmpty(selectedOrder.payInfo)
                && !CommonHelper.getInstance().isEmpty(selectedOrder.getOrderId())
                && !CommonHelper.getInstance().isEmpty(selectedOrder.getOrderType())
                && !CommonHelper.getInstance().isEmpty(selectedOrder.payInfo.getCardNumber())
                && !CommonHelper.getInstance().isEmpty(selectedOrder.payInfo.getPayMethod())) {
            MemberCardPayRequest cardPayRequest = new MemberCardPayRequest();
            cardPayRequest.cinemaLinkId = selectedOrder.getCinemaLinkId();
            cardPayRequest.cardCinemaLinkId = selectedOrder.payInfo.getCardCinemaLinkId();
            cardPayRequest.cardNumber = selectedOrder.payInfo.getCardNumber();
            cardPayRequest.orderId = selectedOrder.getOrderId();
            cardPayRequest.orderType = selectedOrder.getOrderType();
            // Card payment passes null in place of the result payload and sends the card request
            // instead.
            PayManager.getInstance().pay(getView().getContext(),
                    selectedOrder.getOrderId(), selectedOrder.payInfo.getPayMethod(),
                    null, cardPayRequest, payCallback);
        }
    }


    @Override
    public void showLoading() {
        // Only cancels the payment PayManager is running. No loading UI is shown here.
        PayManager.getInstance().cancel();
    }

    /**
     * PayResultCallback.onCancel calls this. It passes this class's name as skipClassName, so
     * PaySuccessPresenter leaves shouldJustBack false and offers a return to the main screen.
     */
    final void gotoPaySuccess() {
        if (isViewAttached() && !CommonHelper.getInstance().isEmpty(selectedOrder)
                && !CommonHelper.getInstance().isEmpty(selectedOrder.getOrderId())
                && !CommonHelper.getInstance().isEmpty(selectedOrder.getOrderType())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderId", selectedOrder.getOrderId());
            bundle.putSerializable("orderType", selectedOrder.getOrderType());
            bundle.putSerializable("skipClassName", MyOrdersPresenter.class.getName());
            getView().gotoSuccess(bundle);
        }
    }

    /**
     * PayResultCallback.onFailure calls this unless the error is the card-pay code. It uses the
     * same keys as gotoPaySuccess, stored with putString.
     */
    final void gotoOrderDetail2() {
        if (isViewAttached() && !CommonHelper.getInstance().isEmpty(selectedOrder)
                && !CommonHelper.getInstance().isEmpty(selectedOrder.getOrderId())
                && !CommonHelper.getInstance().isEmpty(selectedOrder.getOrderType())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", selectedOrder.getOrderId());
            bundle.putString("orderType", selectedOrder.getOrderType());
            getView().gotoOrderDetail(bundle);
        }
    }
}
