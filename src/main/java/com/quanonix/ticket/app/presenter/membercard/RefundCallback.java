/*
 * Reports a refund request's progress to OrderDetailPresenter's view. Loading is shown before the
 * call, then either a success tip followed by a reload of the order, or a failure tip.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class RefundCallback implements ServiceCallback<BaseMo> {
    final OrderDetailPresenter presenter;

    RefundCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.isViewAttached()) {
            presenter.getView().showLoadingView();
        }
    }

    /**
     * Hits are ignored; only onSuccess and onFail update the view.
     */
    @Override
    public void onHit(boolean success, BaseMo result) {
    }

    @Override
    public void onSuccess(BaseMo result) {
        if (presenter.isViewAttached()) {
            presenter.getView().cancelLoadingView();
            presenter.getView().showTips(TicketBaseApplication.getInstance().getResources().getString(R.string.refund_ticket_success));
            // Reloading lets OrderDetailCallback replace orderDetail with the order's state after
            // the refund.
            presenter.loadData();
        }
    }

    @Override
    public void onFail(int code, int subCode, String errorMsg) {
        if (presenter.isViewAttached()) {
            presenter.getView().cancelLoadingView();
            // An empty server message falls back to the refund_failed_msg string, so an attached
            // view always gets a tip.
            if (!CommonHelper.getInstance().isEmpty3(errorMsg)) {
                presenter.getView().showTips(errorMsg);
            } else {
                presenter.getView().showTips(TicketBaseApplication.getInstance().getResources().getString(R.string.refund_failed_msg));
            }
        }
    }
}
