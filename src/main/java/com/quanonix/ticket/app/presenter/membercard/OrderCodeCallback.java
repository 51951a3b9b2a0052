/*
 * Handles the order-detail reply for OrderCodePresenter: a non-empty order is wrapped in an
 * OrderVo, stored on the presenter and shown as the order code, while a failure shows a toast;
 * onHit and onPreExecute take no action.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class OrderCodeCallback implements ServiceCallback<OrderMo> {

    final OrderCodePresenter presenter;

    OrderCodeCallback(OrderCodePresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(OrderMo orderMo) {
        // Null or empty orders are dropped silently, leaving the screen unchanged.
        if (presenter.isViewAttached()
                && !CommonHelper.getInstance().isEmpty(orderMo)) {

            presenter.orderVo = new OrderVo(orderMo);
            ((AShowOrderCodeVInterface) presenter.getView()).showOrderCode(presenter.orderVo);
        }
    }

    @Override
    public void onHit(boolean success, OrderMo e) {

    }


    @Override
    public void onFail(int subReq, int errorCode, String errorMsg) {
        if (presenter.isViewAttached()) {
            // Passes the server's errorMsg together with receive_orders_fail as the fallback
            // resource.
            CommonHelper.getInstance().showToastWithFallback(TicketBaseApplication.getInstance(), errorMsg, R.string.receive_orders_fail);
        }
    }

    @Override
    public void onPreExecute() {
        if (presenter.isViewAttached()) {
        }
    }

}
