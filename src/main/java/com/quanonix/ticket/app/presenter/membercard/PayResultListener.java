/*
 * Reacts to payment outcomes for OrderDetailPresenter. Success puts up the loading view, and
 * cancellation closes it and opens the success page. Failure shows any message and reloads the
 * order unless the reported value matches the card pay code.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.util.CommonHelper;

class PayResultListener implements PayCallback {
    final OrderDetailPresenter presenter;

    PayResultListener(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        if (presenter.isViewAttached()) {
            presenter.getView().showLoadingView();
        }
    }

    @Override
    public void onCancel() {
        if (presenter.isViewAttached()) {
            presenter.getView().cancelLoadingView();
            presenter.gotoSuccessPage();
        }
    }

    @Override
    public void onFailure(int bizCode, int remainTime, String errorMsg) {
        if (presenter.isViewAttached()) {
            presenter.getView().cancelLoadingView();
            if (!CommonHelper.getInstance().isEmpty3(errorMsg)) {
                presenter.getView().showTips(errorMsg);
            }
            // Reload is skipped only when remainTime equals CARDPay.cardPayCode. Any other value
            // fetches the order again through loadData.
            if (CARDPay.cardPayCode != remainTime) {
                presenter.loadData();
            }
        }
    }

}
