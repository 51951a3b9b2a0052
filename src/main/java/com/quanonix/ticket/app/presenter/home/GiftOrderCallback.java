/*
 * Feeds a gift-order query result into GiftOrderViewModel. It shows a loading dialog before the
 * call, and on success wraps GiftOrderMo in a GiftOrderVo and notifies the order-dependent
 * bindings. On failure it switches the page state to an error view and toasts the server message,
 * or a generic fallback.
 */
package com.quanonix.ticket.app.presenter.home;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class GiftOrderCallback implements ServiceCallback<GiftOrderMo> {
    final GiftOrderViewModel viewModel;

    GiftOrderCallback(GiftOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(viewModel.activity, "", true);
    }

    @Override
    public void onHit(boolean success, GiftOrderMo data) {
        // An unsuccessful hit is ignored; only a successful one is forwarded to onSuccess.
        if (success) {
            onSuccess(data);
        }
    }

    @Override
    public void onSuccess(GiftOrderMo data) {
        DialogHelper.getInstance().dismissLoading();
        // The empty state is cleared before the order is set, so an earlier error view does not
        // stay over the loaded data.
        viewModel.loadingState.setEmpty(false);
        viewModel.order=new GiftOrderVo(data);
        viewModel.notifyPropertyChanged(132);
        viewModel.notifyPropertyChanged(43);
        viewModel.notifyPropertyChanged(133);
    }

    @Override
    public void onFail(int requestCode, int resultCode, String msg) {
        DialogHelper.getInstance().dismissLoading();
        // A null or empty message is replaced by the generic error text, so neither the page nor
        // the toast shows a blank message.
        if(TextUtils.isEmpty(msg)) {
            msg=TicketApplication.getResString(R.string.system_error_tips);
        }
        LoginParamsBinder.configure(viewModel.loadingState,
                msg, true, true, R.mipmap.net_work_error);
        CommonHelper.getInstance().showToast(viewModel.activity,msg);
    }
}
