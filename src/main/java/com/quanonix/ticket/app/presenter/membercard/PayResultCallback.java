/*
 * Maps the outcome of a PayManager payment onto MyOrdersPresenter's view, and each handler does
 * nothing while the view is detached. onSuccess only opens a loading dialog. onCancel closes the
 * dialog and moves to the pay-success screen. onFailure closes it, shows the message if there is
 * one, and may open the order detail.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.util.CommonHelper;

class PayResultCallback implements PayCallback {

    final MyOrdersPresenter owner;

    PayResultCallback(MyOrdersPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        if (owner.isViewAttached()) {
            ((AMyOrdersVInterface) owner.getView()).showLoadingDialog(null);
        }
    }

    @Override
    public void onCancel() {
        if (owner.isViewAttached()) {
            ((AMyOrdersVInterface) owner.getView()).cancelLoadingDialog();
            owner.gotoPaySuccess();
        }
    }

    @Override
    public void onFailure(int reqCode, int errCode, String msg) {
        if (owner.isViewAttached()) {
            ((AMyOrdersVInterface) owner.getView()).cancelLoadingDialog();
            if (!CommonHelper.getInstance().isEmpty(msg)) {
                ((AMyOrdersVInterface) owner.getView()).showTips(msg);
            }
            // An error code equal to CARDPay.cardPayCode keeps the user on the list. Any other
            // code opens the detail for selectedOrder.
            if (CARDPay.cardPayCode != errCode) {
                owner.gotoOrderDetail2();
            }
        }
    }
}
