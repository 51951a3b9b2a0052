/*
 * Maps the stages of the bind request sent by MemberCardBindPresenter.submitBind onto the bind
 * view. The view shows binding before the request runs, bindSuccess when it succeeds, and bindFail
 * with the message when it fails. Each view call is guarded by isViewAttached, so results that
 * arrive after the view is gone are dropped, and the result string is never read.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AMemberCardBindVInterface;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class BindCallback extends EmptyPayCallback<String> {

    final MemberCardBindPresenter presenter;

    BindCallback(MemberCardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (presenter.isViewAttached()) {
            ((AMemberCardBindVInterface) presenter.getView())
                    .binding();
        }
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        if (presenter.isViewAttached()) {
            ((AMemberCardBindVInterface) presenter.getView())
                    .bindSuccess();
        }
    }

    @Override
    public void onFail(int tag, int stat, String message) {
        super.onFail(tag, stat, message);
        if (presenter.isViewAttached()) {
            ((AMemberCardBindVInterface) presenter.getView())
                    .bindFail(message);
        }
    }
}
