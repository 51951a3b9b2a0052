/*
 * Receives the paid-orders response for MyOrdersPresenter, stores it in the presenter's paidOrders
 * cache and shows a list, an empty state or a failure. When the view has detached, each handler
 * skips the view calls and leaves the cache unchanged. A later setHasMore(true) replay then sees
 * the previous value.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderListVo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class PaidOrdersCallback extends EmptyPayCallback<OrderListMo> {

    final MyOrdersPresenter owner;

    PaidOrdersCallback(MyOrdersPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (owner.isViewAttached()) {
            ((AMyOrdersVInterface) owner.getView()).showLoadingDialog(null);
        }
    }

    @Override
    public void onSuccess(OrderListMo data) {
        super.onSuccess(data);
        if (owner.isViewAttached()) {
            // A non-empty response is wrapped in OrderListVo, and its items go to the view only if
            // they are non-empty; otherwise the view shows noOrders. Both branches close the
            // dialog that onPreExecute opened.
            if (!CommonHelper.getInstance().isEmpty(data)) {
                owner.paidOrders = new OrderListVo(data);
                if (!CommonHelper.getInstance().isEmpty(owner.paidOrders)
                        && !CommonHelper.getInstance().isEmpty(owner.paidOrders.items)) {
                    ((AMyOrdersVInterface) owner.getView()).receivePaidOrders(owner.paidOrders.items);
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
            // Clearing the cache and storing the message lets a later setHasMore(true) show this
            // same failure.
            owner.paidOrders = null;
            owner.paidError = errMsg;
            ((AMyOrdersVInterface) owner.getView()).cancelLoadingDialog();
            ((AMyOrdersVInterface) owner.getView()).loadMyOrdersfail(errMsg);
        }
    }
}
