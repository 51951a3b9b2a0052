package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.args.ProductOrderBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.factory.ComponentFactory;

/**
 * Pay result handler for a card level order; it reads and drives the shared
 * CardLevelOrderViewModel rather than holding state of its own.
 */
class OrderPayCallback2 implements PayCallback {

    final CardLevelOrderViewModel presenter;

    OrderPayCallback2(CardLevelOrderViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // The activity may already be gone when the callback arrives, so the loading dialog is
        // only shown while one is attached.
        if (presenter.activity != null) {
            DialogHelper.getInstance().
                    showLoading(presenter.activity,
                            TicketBaseApplication.getResString(R.string.confirm_order_loading),
                            false);
        }
    }

    @Override
    public void onCancel() {
        // The pay manager reports the payment's end here, paid or left by the user: the pay
        // success page opens with the order id, whose state it checks, and the level name, expiry
        // and price; orderDetail must already be loaded or get() yields null here.
        ProductOrderBuilder builder = ProductOrderBuilder.newBuilder()
                .setOrderId(presenter.orderDetail.get().getOrderId())
                .setProductName(presenter.orderDetail.get().getLevelName())
                .setValidDate(presenter.orderDetail.get().getExpireDate())
                .setPaymentAmount(presenter.orderDetail.get().getPrice());
        ComponentFactory.createPaySuccessActivity().params(builder).go(presenter.activity);
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onFailure(int payType, int errorCode, String erroMessage) {
        // Loading is dismissed before any toast so the message is not hidden behind the dialog.
        DialogHelper.getInstance().dismissLoading();
        // A blank error message shows no toast at all.
        if (!CommonHelper.getInstance().isEmpty3(erroMessage)) {
            CommonHelper.getInstance().showToast(presenter.activity, erroMessage);
        }
        if (CARDPay.cardPayCode == errorCode) {

        }
    }
}
