/*
 * Handles the level orders request from MyOrdersPresenter.loadOrders. A loading dialog with an
 * empty message is shown before the call. On success the presenter's order list is set and its
 * adapter refreshed. On failure the page is marked empty and shows the server message with a retry
 * hint.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OrderListVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class MyOrdersCallback implements ServiceCallback<OrderListMo> {

    final MyOrdersPresenter presenter;

    MyOrdersCallback(MyOrdersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(presenter.activity, "", false);
    }

    @Override
    public void onHit(boolean isNewForCache, OrderListMo cache) {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(OrderListMo result) {
        DialogHelper.getInstance().dismissLoading();
        presenter.loadingState.setEmpty(false);
        // A null result, null orders and an empty order list all clear the list. refreshAdapter
        // then hands the adapter null items.
        if (null == result || result.orders == null || result.orders.isEmpty()) {
            presenter.orderListVm = null;
        } else {
            presenter.orderListVm = new OrderListVo(result);
        }
        // Runs after orderListVm is assigned, because refreshAdapter reads the items from it.
        presenter.refreshAdapter();
    }

    @Override
    public void onFail(int bizCode, int httpCode, String bizMessage) {
        DialogHelper.getInstance().dismissLoading();
        presenter.loadingState.setEmpty(true);
        LoginParamsBinder.configure(presenter.loadingState, bizMessage + ",请刷新重试", true, true, R.mipmap.net_work_error);
    }
}
