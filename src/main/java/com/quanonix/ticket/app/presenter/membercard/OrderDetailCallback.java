/*
 * Loads an order's details into OrderDetailPresenter. A usable result is wrapped in an OrderVo,
 * stored on the presenter for its later actions and pushed to the view. The loading view is shown
 * before the request and cancelled once a result or failure arrives.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.OrderVo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class OrderDetailCallback implements ServiceCallback<OrderMo> {

    final OrderDetailPresenter presenter;

    OrderDetailCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onPreExecute() {
        if (presenter.isViewAttached()) {
            presenter.getView().showLoadingView();
        }
    }

    /**
     * Hits are ignored; only onSuccess and onFail change the view.
     */
    @Override
    public void onHit(boolean success, OrderMo result) {

    }

    @Override
    public void onSuccess(OrderMo result) {
        if (presenter.isViewAttached()) {
            if (!CommonHelper.getInstance().isEmpty3(result)) {
                // Stored on the presenter because its pay, cancel, refund and navigation actions
                // all read orderDetail.
                presenter.orderDetail = new OrderVo(result);
                presenter.getView().updateOrderDetail(presenter.orderDetail);
            } else {
                // A result rejected by isEmpty3 shows the error view with an empty message.
                presenter.getView().showErrorView("");
            }
            presenter.getView().cancelLoadingView();
        }
    }

    @Override
    public void onFail(int code, int subCode, String errorMsg) {
        if (presenter.isViewAttached()) {
            presenter.getView().showErrorView(errorMsg);
            presenter.getView().cancelLoadingView();
        }
    }
}
