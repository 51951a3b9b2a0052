/*
 * Mirrors PaidOrdersCallback for the unpaid list: it fills MyOrdersPresenter.unpaidOrders and
 * unpaidError and shows the list, an empty state or the failure. Before the request it also calls
 * loadingUnpaidOrders on the view. When the view is detached nothing is cached, so a later
 * setRefreshing(true) replays whatever the previous response left.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderListVo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class UnpaidOrdersCallback extends EmptyPayCallback<OrderListMo> {

    final MyOrdersPresenter owner;

    UnpaidOrdersCallback(MyOrdersPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (owner.isViewAttached()) {
            ((AMyOrdersVInterface) owner.getView()).loadingUnpaidOrders();
            ((AMyOrdersVInterface) owner.getView()).showLoadingDialog(null);
        }
    }

    @Override
    public void onSuccess(OrderListMo data) {
        super.onSuccess(data);
        if (owner.isViewAttached()) {
            // A non-empty response replaces the cache, and the view gets its items only if they
            // are non-empty; otherwise it shows noOrders. Both branches close the dialog that
            // onPreExecute opened.
            if (!CommonHelper.getInstance().isEmpty(data)) {
                owner.unpaidOrders = new OrderListVo(data);
                if (!CommonHelper.getInstance().isEmpty(owner.unpaidOrders) &&
                        !CommonHelper.getInstance().isEmpty(owner.unpaidOrders.items)) {
                    ((AMyOrdersVInterface) owner.getView()).receiveUnpaidOrders(owner.unpaidOrders.items);
                } else {
                    ((AMyOrdersVInterface) owner.getView()).noOrders();
                }
            } else {
                ((AMyOrdersVInterface) owner.getView()).noOrders();
            }
            ((AMyOrdersVInterface) owner.getView()).cancelLoadingDialog();
        }
    }

    @Override
    public void onFail(int reqCode, int errCode, String errMsg) {
        super.onFail(reqCode, errCode, errMsg);
        if (owner.isViewAttached()) {
            // Nulling the cache and keeping the message makes a later setRefreshing(true) replay
            // this failure instead of a stale list.
            owner.unpaidOrders = null;
            owner.unpaidError = errMsg;
            ((AMyOrdersVInterface) owner.getView()).cancelLoadingDialog();
            ((AMyOrdersVInterface) owner.getView()).loadMyOrdersfail(errMsg);
        }
    }
}
