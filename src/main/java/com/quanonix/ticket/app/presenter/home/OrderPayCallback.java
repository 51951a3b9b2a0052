package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.args.ProductOrderBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.factory.ComponentFactory;

/**
 * Handles the order result. It stores the result's order id and, once the order is paid, opens the
 * pay success screen with it, request code 200.
 */
class OrderPayCallback extends EmptyPayCallback<BasePayMo> {
    final CardLevelPresenter presenter;

    OrderPayCallback(CardLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.activity != null) {
            DialogHelper.getInstance().showLoading(presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), false);
        }
    }

    @Override
    public void onSuccess(BasePayMo payMo) {
        DialogHelper.getInstance().dismissLoading();
        // The order this response is about, whether or not it is paid yet.
        presenter.orderId = payMo.orderId;
        if (!payMo.orderSuccessNotPayYet) {
            ComponentFactory.createYActivity().params(
                    ProductOrderBuilder.newBuilder().setProductName(presenter.selectedLevel.getSubtitle()).setValidDate(presenter.selectedLevelNotice)
                            .setPaymentAmount(presenter.selectedValidDatePrice).setOrderId(presenter.orderId)).goForResult(presenter.activity, 200);
        }
    }

    @Override
    public void onFail(int bizType, int errCode, String errMsg) {
        super.onFail(bizType, errCode, errMsg);
        DialogHelper.getInstance().dismissLoading();
        // For bizType -200, errMsg is expected as "code|message". The text after the first pipe is
        // shown, or a generic failure when there is no pipe.
        if (bizType == -200) {
            // A null errMsg falls through to the generic failure.
            String[] errorString = errMsg == null ? new String[0] : errMsg.split("\\|");
            if (errorString.length > 1) {
                CommonHelper.getInstance().showToast(presenter.activity, errorString[1]);
            } else {
                CommonHelper.getInstance().showToast(presenter.activity, presenter.activity.getString(R.string.pay_fail));
            }
        } else {
            CommonHelper.getInstance().showToast(presenter.activity, errMsg);
        }
    }
}
