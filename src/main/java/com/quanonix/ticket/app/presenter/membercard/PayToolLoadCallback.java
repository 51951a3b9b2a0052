/*
 * Loads the pay tools for the member-card confirm-order screen. Unlike the other callbacks here,
 * each handler acts before calling the base class. onSuccess stores the list on the presenter
 * whether or not a view is attached. The view receives the tool list together with the value -1.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AMemberCardConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class PayToolLoadCallback extends EmptyPayCallback<PayInfoMo> {
    final MemberCardConfirmOrderPresenter presenter;

    PayToolLoadCallback(MemberCardConfirmOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (this.presenter.isViewAttached()) {
            ((AMemberCardConfirmOrderVInterface) this.presenter.getView()).loadingPayTool();
        }
        super.onPreExecute();
    }

    @Override
    public void onFail(int bizCode, int method, String message) {
        if (this.presenter.isViewAttached()) {
            ((AMemberCardConfirmOrderVInterface) this.presenter.getView()).loadingPayToolFail(message);
        }
        super.onFail(bizCode, method, message);
    }

    @Override
    public void onSuccess(PayInfoMo result) {
        // result.payTools is read without a null check, so result must be non-null.
        this.presenter.payToolList = new PayToolListVo(result.payTools);
        if (this.presenter.isViewAttached()) {
            ((AMemberCardConfirmOrderVInterface) this.presenter.getView()).initPayMethods(this.presenter.payToolList.getListPayToolVo(), -1);
        }
        super.onSuccess(result);
    }
}
