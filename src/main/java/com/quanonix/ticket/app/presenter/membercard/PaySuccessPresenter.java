/*
 * Backs the screen shown after a payment. It restores the order id, type, origin class name and
 * optional ticket info, then shows the payment type and ticket. It also queries the order detail
 * so that PaySuccessQueryCallback can report success, pending or failure. handleIntent must run
 * before loadData and release, because it creates orderService and orderCallback. shouldJustBack
 * turns both navigation actions into a plain back step.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

public class PaySuccessPresenter extends com.quanonix.ticket.app.presenter.base.PaySuccessPresenter {

    private boolean shouldJustBack = false;
    private String skipClassName;

    private OrderService orderService;
    private ServiceCallback<OrderMo> orderCallback;
    private String orderId;
    String orderType;
    private TicketOrderInfoVo ticketOrder;

    @Override
    public void loadData() {
        orderService.getOrderDetail(this.hashCode(), orderId, orderType, orderCallback);
    }

    @Override
    protected void handleIntent(Bundle inState, Intent intent) {
        // Saved state only fills fields that are still null. When an intent is present, the block
        // below then overwrites all four fields, even with null extras.
        if (null != inState) {
            if(null == orderId) {
                orderId = inState.getString("orderId");
            }
            if(null == orderType) {
                orderType = inState.getString("orderType");
            }
            if(null == skipClassName) {
                skipClassName = inState.getString("skipClassName");
            }
            if (null == ticketOrder) {
                ticketOrder = (TicketOrderInfoVo) inState.getSerializable("ticketOrder");
            }
        }
        if (null != intent) {
            orderId = intent.getStringExtra("orderId");
            orderType = intent.getStringExtra("orderType");
            skipClassName = intent.getStringExtra("skipClassName");
            ticketOrder = (TicketOrderInfoVo) intent.getSerializableExtra("ticketOrder");
        }
        // coming from the order detail page only goes back there
        if (OrderDetailPresenter.class.getName().equals(skipClassName)) {
            shouldJustBack = true;
        }

        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderApi.class.getName());
        initOrderCallback();
        showPaymentType();
    }


    private void showPaymentType() {
        if (isViewAttached()) {
            // The type is shown before the ticket. The ticket part is skipped when no ticketOrder
            // was supplied.
            getView().showType(orderType);
            showTicket();
        }
    }

    private void showTicket() {
        if(null != ticketOrder) {
            if (isViewAttached()) {
                getView().showTicketMessage(ticketOrder, orderType);
            }
        }
    }

    private void initOrderCallback() {
        orderCallback = new PaySuccessQueryCallback(this);
    }

    @Override
    public void refresh() {
        if (isViewAttached()) {
            // By default this returns to the main screen. When the caller was the order detail
            // page, it steps back instead.
            if (!shouldJustBack) {
                getView().backToMain();
            } else {
                getView().justBack();
            }
        }
    }

    @Override
    public void showLoading() {
        if (isViewAttached()) {
            // Opens the order detail for this order with should_back_to_main set to true.
            if (!shouldJustBack) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("orderType", orderType);
                bundle.putBoolean("should_back_to_main", true);
                getView().gotoOrderDetail(bundle);
            } else {
                getView().justBack();
            }
        }
    }


    @Override
    public Bundle extractBundle(Bundle outState) {
        // ticketOrder is saved only when present, so a restore without it leaves the field null
        // and showTicket displays nothing.
        outState.putString("orderId", orderId);
        outState.putString("orderType", orderType);
        outState.putString("skipClassName", skipClassName);
        if (null != ticketOrder) {
            outState.putSerializable("ticketOrder", ticketOrder);
        }
        return outState;
    }

    @Override
    public void release(boolean isOrientationChange) {
        super.release(isOrientationChange);
        // Cancels the detail query that loadData tagged with this.hashCode().
        orderService.cancel(this.hashCode());
    }
}
