/*
 * Reports the progress and outcome of an order cancellation to OrderDetailPresenter's view, then
 * hands each event on to EmptyPayCallback.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class CancelOrderCallback extends EmptyPayCallback<BaseMo> {
    final OrderDetailPresenter presenter;

    CancelOrderCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.isViewAttached()) {
            presenter.getView().showCancelOrderLoading();
        }
        // The base call comes after the view update. The same order holds in onSuccess and onFail,
        // and all three base calls run even when the view is detached.
        super.onPreExecute();
    }

    @Override
    public void onSuccess(BaseMo result) {
        if (presenter.isViewAttached()) {
            presenter.getView().cancelOrderSuccess();
        }
        super.onSuccess(result);
    }

    @Override
    public void onFail(int code, int subCode, String errorMsg) {
        if (presenter.isViewAttached()) {
            presenter.getView().cancelOrderFail(errorMsg);
        }
        super.onFail(code, subCode, errorMsg);
    }
}
