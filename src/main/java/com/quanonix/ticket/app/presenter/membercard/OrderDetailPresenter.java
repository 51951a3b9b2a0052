/*
 * Drives the order detail screen. bindView reads orderId, orderType and should_back_to_main from
 * the intent, and loadData fetches the order through OrderService. OrderDetailCallback then stores
 * the result in orderDetail, which the pay, cancel, refund and navigation actions read. Each
 * service request is tagged with hashCode(), so release can cancel them by that tag. Payment and
 * cancellation results come back through the PayResultListener and CancelOrderCallback created in
 * initCallbacks, and the actions that need the order do nothing until orderDetail and their fields
 * pass isEmpty3.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.base.MyOrderDetailPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequest;
import com.quanonix.ticket.biz.requestMo.RefundOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;

public class OrderDetailPresenter extends MyOrderDetailPresenter {

    private static final String TAG = OrderDetailPresenter.class.getSimpleName();

    /**
     * Package-private so OrderDetailCallback can write it. It stays null until the first
     * successful detail load.
     */
    OrderVo orderDetail;
    private PayCallback payCallback;
    private ServiceCallback<BaseMo> cancelOrderCallback;
    private OrderService orderService;
    private String orderId;
    private String orderType;
    /**
     * Chooses between goBackToMain and justBack in refresh. It is read from the intent and saved
     * again by extractBundle.
     */
    private boolean shouldBackToMain = false;

    @Override
    public void initData(Bundle data, Intent intent) {
    }

    @Override
    public void bindView(AMyOrderDetailVInterface ticketVInterface, Bundle data, Intent intent) {
        super.bindView(ticketVInterface, data, intent);
        // Without an intent there is no order to show, so the screen is closed through refresh and
        // no service is created.
        if (intent == null) {
            refresh();
            return;
        }
        this.orderId = intent.getStringExtra("orderId");
        this.orderType = intent.getStringExtra("orderType");
        Logger.debug(TAG, "inputOrderId=" + orderId + ",inputOrderType=" + orderType);
        this.shouldBackToMain = intent.getBooleanExtra("should_back_to_main", false);
        // Created even when the ids turn out to be missing. release checks it for null because
        // bindView can return before this line.
        initOrderService();
        // Both ids are required. If either extra is absent, the screen closes and no callbacks are
        // created.
        if (this.orderId == null || this.orderType == null) {
            refresh();
        } else {
            initCallbacks();
            getView().updateTitle(orderType);
        }
    }

    private void initOrderService() {
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName()
                , OrderApi.class.getName());
    }

    /**
     * Opens the success page with the order's id and type, plus this class name under
     * skipClassName. PayResultListener calls it from onCancel.
     */
    final void gotoSuccessPage() {
        if (isViewAttached() && !CommonHelper.getInstance().isEmpty3(orderDetail)
                && !CommonHelper.getInstance().isEmpty3(orderDetail.getOrderId()) && !CommonHelper.getInstance().isEmpty3(orderDetail.getOrderType())) {
            Bundle data = new Bundle();
            data.putSerializable("orderId", orderDetail.getOrderId());
            data.putSerializable("orderType", orderDetail.getOrderType());
            data.putSerializable("skipClassName", OrderDetailPresenter.class.getName());
            getView().gotoSuccess(data);
        }
    }

    private void initCallbacks() {
        payCallback = new PayResultListener(this);
        cancelOrderCallback = new CancelOrderCallback(this);
    }

    /**
     * Writes back the same keys that bindView reads from the intent.
     */
    @Override
    public Bundle extractBundle(Bundle bundle) {
        bundle.putString("orderId", orderId);
        bundle.putString("orderType", orderType);
        bundle.putBoolean("should_back_to_main", shouldBackToMain);
        return bundle;
    }

    // Requests a refund of the loaded order.
    @Override
    public void hideLoading() {
        // A refund needs the cinema link id from the loaded order as well as the id and type taken
        // from the intent.
        if (!CommonHelper.getInstance().isEmpty3(orderDetail) && !CommonHelper.getInstance().isEmpty3(orderDetail.getCinemaLinkId()) && !CommonHelper.getInstance().isEmpty3(orderId) && !CommonHelper.getInstance().isEmpty3(orderType)) {
            RefundOrderRequestMo refundOrderRequestMo = new RefundOrderRequestMo(orderDetail.getCinemaLinkId(), orderType, orderId);
            orderService.refundOrder(hashCode(), refundOrderRequestMo, new RefundCallback(this));
        }
    }

    @Override
    public void loadData() {
        if (!StringUtils2.isEmpty(orderId)) {
            // The result arrives in OrderDetailCallback, which replaces orderDetail. The request
            // carries hashCode() as its tag so release can cancel it.
            orderService.getOrderDetail(hashCode(), orderId, orderType, new OrderDetailCallback(this));
        }
    }

    @Override
    public void refresh() {
        // Leaves the screen. If the intent carried should_back_to_main=true, goBackToMain is used;
        // otherwise justBack.
        if (isViewAttached()) {
            if (shouldBackToMain) {
                getView().goBackToMain();
            } else {
                getView().justBack();
            }
        }
    }

    @Override
    public void showLoading() {
        // Shows the confirmation id and pick-up code of the loaded order, and does nothing before
        // the first load.
        if (isViewAttached() && !CommonHelper.getInstance().isEmpty3(orderDetail)) {
            getView().showCodesDetail(orderDetail.getConfirmationId(),
                    orderDetail.getPickUpCode());
        }
    }

    @Override
    public void showEmpty() {
        if (isViewAttached() && !CommonHelper.getInstance().isEmpty3(orderDetail)) {
            getView().gotoGoodsListView(orderDetail.getGoods());
        }
    }

    @Override
    public void showProgress() {
        // Dials the cinema only when the loaded order carries a phone number.
        if (isViewAttached() && !CommonHelper.getInstance().isEmpty3(orderDetail) && !CommonHelper.getInstance().isEmpty3(orderDetail.getCinemaPhone())) {
            getView().callCinemaPhone(orderDetail.getCinemaPhone());
        }
    }

    // Pays for the order: member cards go through hideProgress(), other methods through the pay manager.
    @Override
    public void showNetworkError() {
        // Any missing view, order, payInfo, order id, order type or pay method ends the call with
        // no payment and no message.
        if (!isViewAttached() || CommonHelper.getInstance().isEmpty3(orderDetail) || CommonHelper.getInstance().isEmpty3(orderDetail.payInfo) || CommonHelper.getInstance().isEmpty3(orderDetail.getOrderId()) || CommonHelper.getInstance().isEmpty3(orderDetail.getOrderType()) || CommonHelper.getInstance().isEmpty3(orderDetail.payInfo.getPayMethod())) {
            return;
        }
        // For CARD, a missing card number skips payment. Otherwise hideProgress builds the
        // member-card request and checks the same fields again.
        if ("CARD".equals(orderDetail.payInfo.getPayMethod())) {
            if (!CommonHelper.getInstance().isEmpty3(orderDetail.payInfo.getCardNumber())) {
                hideProgress();
            }
        } else {
            // Other methods pass payInfo's result as pay data with no member-card request, and the
            // outcome reaches payCallback.
            PayManager.getInstance().pay(getView().getContext(), orderDetail.getOrderId(), orderDetail.payInfo.getPayMethod(), orderDetail.payInfo.getResult(), null, payCallback);
        }
    }

    @Override
    public void cancelOrder() {
        if (isViewAttached() && !CommonHelper.getInstance().isEmpty3(orderDetail) && !CommonHelper.getInstance().isEmpty3(orderDetail.getOrderId()) && !CommonHelper.getInstance().isEmpty3(orderDetail.getOrderType())) {
            CancelOrderRequest request = new CancelOrderRequest(orderDetail.getOrderId(), orderDetail.getOrderType());
            // Uses the loaded order's own id and type rather than the intent values, and the
            // outcome goes to cancelOrderCallback.
            orderService.cancelOrder(hashCode(), request, cancelOrderCallback);
        }
    }

    // Cancels a pending payment and reloads the order.
    @Override
    public void showPayDialog() {
        PayManager.getInstance().cancel();
        loadData();
    }

    @Override
    public void hideProgress() {
        if (!CommonHelper.getInstance().isEmpty3(orderDetail) && !CommonHelper.getInstance().isEmpty3(orderDetail.payInfo) && !CommonHelper.getInstance().isEmpty3(orderDetail.getOrderId()) && !CommonHelper.getInstance().isEmpty3(orderDetail.getOrderType()) && !CommonHelper.getInstance().isEmpty3(orderDetail.payInfo.getCardNumber()) && !CommonHelper.getInstance().isEmpty3(orderDetail.payInfo.getPayMethod())) {
            MemberCardPayRequest request = new MemberCardPayRequest();
            // Of the card fields, only cardNumber is checked; cinemaLinkId and cardCinemaLinkId
            // are copied as they are.
            request.cinemaLinkId = orderDetail.getCinemaLinkId();
            request.cardCinemaLinkId = orderDetail.payInfo.getCardCinemaLinkId();
            request.cardNumber = orderDetail.payInfo.getCardNumber();
            request.orderId = orderDetail.getOrderId();
            request.orderType = orderDetail.getOrderType();
            // Unlike the non-card path in showNetworkError, the pay data argument is null here and
            // the details travel in the member-card request.
            PayManager.getInstance().pay(getView().getContext(), orderDetail.getOrderId(), orderDetail.payInfo.getPayMethod(), null, request, payCallback);
        }
    }

    @Override
    public void showError() {
        // Delegates directly to the view's countDownFinish.
        getView().countDownFinish();
    }

    @Override
    public void release(boolean destroy) {
        // Null when bindView returned early for a missing intent. Otherwise it cancels requests
        // sent with this presenter's hashCode() as tag.
        if (orderService != null) {
            orderService.cancel(hashCode());
        }
        // Released on every call, whether or not a payment was started.
        PayManager.getInstance().release();
        super.release(destroy);
    }
}
