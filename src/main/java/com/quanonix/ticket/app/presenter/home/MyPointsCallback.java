/*
 * Fills MyPointsViewModel from an AccountPointsMo. The summary goes into pointsInfo, and the point
 * orders, grouped by month through toPointVos, replace the bound points list. Success clears the
 * page status even when the reply is null; failure shows the network-error page.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class MyPointsCallback extends EmptyPayCallback<AccountPointsMo> {

    final MyPointsViewModel viewModel;

    MyPointsCallback(MyPointsViewModel viewModel) {
        this.viewModel = viewModel;

    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(viewModel.activity,
                viewModel.activity.getResources().getString(R.string.loading_data), false);
    }

    @Override
    public void onSuccess(AccountPointsMo account) {
        // A null reply keeps the previous summary and list.
        if (account != null) {
            viewModel.pointsInfo.set(new AccountPointsVo(account));

            viewModel.points.clear();
            // The orders are read back from the AccountPointsVo just set, so the list and the
            // summary come from the same object.
            viewModel.points.addAll(viewModel.toPointVos(viewModel.pointsInfo.get().getAccountPointOrders()));
        }

        DialogHelper.getInstance().dismissLoading();
        viewModel.pageStatus.setEmpty(false);
    }

    @Override
    public void onFail(int errCode, int bizErrCode, String showMsg) {
        DialogHelper.getInstance().dismissLoading();
        LoginParamsBinder.configure(viewModel.pageStatus, showMsg, true, true, R.mipmap.net_work_error);
    }
}
