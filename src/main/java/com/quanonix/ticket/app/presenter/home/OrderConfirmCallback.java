/*
 * Reports the result of an order confirmation to CardLevelOrderViewModel. A loading dialog is
 * shown before the call when an activity exists. On success the view model's activity finishes and
 * loading is dismissed. On failure loading is only dismissed, with no message shown.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class OrderConfirmCallback implements ServiceCallback<BaseMo> {

    final CardLevelOrderViewModel presenter;

    OrderConfirmCallback(CardLevelOrderViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.activity != null) {
            DialogHelper.getInstance().
                    showLoading(presenter.activity,
                            TicketBaseApplication.getResString(R.string.confirm_order_loading),
                            false);
        }
    }

    @Override
    public void onHit(boolean isNewData, BaseMo baseMo) {

    }

    @Override
    public void onSuccess(BaseMo baseMo) {
        presenter.finishActivity();
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int bizCode, int httpCode, String bizMessage) {
        DialogHelper.getInstance().dismissLoading();
    }
}
