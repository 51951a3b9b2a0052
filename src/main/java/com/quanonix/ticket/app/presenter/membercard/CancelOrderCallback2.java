/*
 * Relays a cancel-order request's progress to the seat presenter's view: a loading state before
 * the call, a success notice, or a failure message followed by the presenter opening the unpaid
 * order's detail page. Every view call is skipped once the view is detached, while the base
 * callback still runs each time.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class CancelOrderCallback2 extends EmptyPayCallback<BaseMo> {
    final com.quanonix.ticket.app.presenter.membercard.SeatPresenter presenter;

    CancelOrderCallback2(com.quanonix.ticket.app.presenter.membercard.SeatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.isViewAttached()) {
            presenter.getView().showCancelOrderLoading();
        }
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
    public void onFail(int rpcId, int httpCode, String exceptionMsg) {
        if (presenter.isViewAttached()) {
            presenter.getView().cancelOrderFail(exceptionMsg);
            presenter.showProgress();
        }
        super.onFail(rpcId, httpCode, exceptionMsg);
    }
}
