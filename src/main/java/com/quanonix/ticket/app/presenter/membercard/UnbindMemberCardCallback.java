/*
 * Maps the three stages of an unbind request from MemberCardDetailPresenter onto the detail view:
 * in progress, succeeded, or failed with the server message. Each handler calls the base class
 * first and updates the view only if it is still attached, so a reply that arrives after the view
 * has gone has no visible effect.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AMemberCardDetailVInterface;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class UnbindMemberCardCallback extends EmptyPayCallback<BaseMo> {
    final MemberCardDetailPresenter presenter;

    UnbindMemberCardCallback(MemberCardDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (this.presenter.isViewAttached()) {
            ((AMemberCardDetailVInterface) this.presenter.getView()).unBinding();
        }
    }

    @Override
    public void onSuccess(BaseMo result) {
        super.onSuccess(result);
        if (this.presenter.isViewAttached()) {
            ((AMemberCardDetailVInterface) this.presenter.getView()).unBindSuccess();
        }
    }

    @Override
    public void onFail(int bizCode, int method, String message) {
        super.onFail(bizCode, method, message);
        if (this.presenter.isViewAttached()) {
            ((AMemberCardDetailVInterface) this.presenter.getView()).unBindFail(message);
        }
    }
}
