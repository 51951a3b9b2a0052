/*
 * Receives the goods-list result started by GoodsOrderPresenter.fetchGoods and updates the
 * presenter's GoodsViewModel at each stage. Before the call it shows a loading dialog and resets
 * the error state. It then handles either an onHit result, the onSuccess result or a failure.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.home.LoginParamsBinder;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;

class GoodsLoadCallback implements ServiceCallback<GoodsMo> {

    final GoodsOrderPresenter host;

    GoodsLoadCallback(GoodsOrderPresenter presenter) {
        this.host = presenter;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(this.host.activity, TicketBaseApplication.getStringRes(R.string.load_good_list), Boolean.valueOf(false));
        // Hides any earlier error message and re-enables the view, so a retry after a failure
        // starts from a clean state.
        this.host.goodsView.messageModel.setShowing(false);
        this.host.goodsView.setEnabled(true);
    }

    @Override
    public void onHit(boolean isEmpty, GoodsMo response) {
        // Only acts when isEmpty is true. Unlike onSuccess, it neither dismisses the loading
        // dialog nor calls refreshBindings or refreshAdapter.
        if (isEmpty) {
            this.host.goodsView.setGoods(response);
            this.host.goodsView.setEnabled(true);
            this.host.goodsView.updateGoods(response);
            this.host.goodsView.initGoodsAdapter(this.host.activity, this.host);
        }
    }

    @Override
    public void onSuccess(GoodsMo response) {
        DialogHelper.getInstance().dismissLoading();
        this.host.goodsView.setGoods(response);
        this.host.goodsView.updateGoods(response);
        this.host.goodsView.initGoodsAdapter(this.host.activity, this.host);
        this.host.goodsView.refreshBindings();
        // Runs last so the summary adapter is built or updated only after the view has taken the
        // new goods.
        this.host.refreshAdapter();
    }

    @Override
    public void onFail(int errorCode, int networkCode, String msg) {
        DialogHelper.getInstance().dismissLoading();
        // Every failure shows the message with an error image and disables the view. errorCode 3
        // also shows a login toast and closes the activity.
        LoginParamsBinder.configure(this.host.goodsView.messageModel, msg, true, true, R.mipmap.net_work_error);
        this.host.goodsView.setEnabled(false);
        this.host.goodsView.refreshBindings();
        if (errorCode == 3) {
            CommonHelper.getInstance().showToastRes(R.string.please_login);
            this.host.activity.finish();
        }
    }
}
