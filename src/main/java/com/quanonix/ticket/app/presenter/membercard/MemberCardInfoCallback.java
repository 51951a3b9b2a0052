/*
 * Feeds a member-card grade info response into MemberCardInfoPresenter and its view. While the
 * view is attached, hideLoading is called when the request starts and showEmpty when it ends,
 * whatever the outcome. Only a non-null result is stored on the presenter and shown. Failures are
 * routed through onSuccess(null), so an error ends the same way as an empty reply.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.contract.MemberCardContract.MemberCardView;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class MemberCardInfoCallback implements ServiceCallback<MemberCardInfoMo> {
    final MemberCardInfoPresenter presenter;

    MemberCardInfoCallback(MemberCardInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (this.presenter.isViewAttached()) {
            ((MemberCardView) this.presenter.getView()).hideLoading();
        }
    }

    @Override
    public void onHit(boolean isSuccess, MemberCardInfoMo result) {
        // When isSuccess is false, a hit is ignored here.
        if (isSuccess) {
            onSuccess(result);
        }
    }

    @Override
    public void onSuccess(MemberCardInfoMo result) {
        if (this.presenter.isViewAttached()) {
            ((MemberCardView) this.presenter.getView()).showEmpty();
            if (result != null) {
                this.presenter.memberCardInfo = new MemberCardInfoVo(result);
                ((MemberCardView) this.presenter.getView()).showCardInfo(this.presenter.memberCardInfo);
            }
        }
    }

    @Override
    public void onFail(int bizCode, int method, String message) {
        onSuccess(null);
    }
}
