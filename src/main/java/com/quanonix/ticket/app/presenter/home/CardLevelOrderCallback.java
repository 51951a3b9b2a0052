/*
 * Handles the response to a level order detail request: a loading dialog shows before the call,
 * the returned model is wrapped in a view object stored on the view model, and the wait and
 * countdown flags follow the order status. Both outcomes dismiss the dialog.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class CardLevelOrderCallback extends EmptyPayCallback<CardLevelOrderDetailMo> {
    final CardLevelOrderViewModel viewModel;

    CardLevelOrderCallback(CardLevelOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPreExecute() {
        // The dialog needs an activity to attach to; without one the request still runs, with no
        // dialog.
        if (viewModel.activity != null) {
            DialogHelper.getInstance().showLoading(viewModel.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), false);
        }
    }

    @Override
    public void onSuccess(CardLevelOrderDetailMo orderDetailMo) {
        CardLevelOrderDetailVo detailVo = new CardLevelOrderDetailVo(orderDetailMo);
        viewModel.orderDetail.set(detailVo);
        // Only "WAIT_LEVEL" starts the countdown from the order's expiry value; any other status,
        // null included, clears both flags.
        if ("WAIT_LEVEL".equals(detailVo.getOrderStatus())) {
            viewModel.isWaitLevel.set(true);
            viewModel.isCountingDown.set(true);
            viewModel.startCountDown(detailVo.getExpireIn());
        } else {
            viewModel.isCountingDown.set(false);
            viewModel.isWaitLevel.set(false);
        }
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int resultCode, int bizCode, String bizMessage) {
        // Failure only logs and dismisses the dialog, so orderDetail and the flags keep their
        // earlier values.
        Logger.debug(CardLevelOrderViewModel.TAG, "getLevelGoods-->onFail:bizMessage=" + bizMessage);
        DialogHelper.getInstance().dismissLoading();
    }
}
