/*
 * Applies a freshly loaded member card to MemberCardDetailPresenter, replacing its card view model
 * and redrawing the card info while the view is attached. A response is accepted only if it is
 * non-null and carries the same card number as the card the presenter already holds. Otherwise the
 * view gets a failure with no message.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AMemberCardDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class LoadMemberCardCallback extends EmptyPayCallback<MemberCardMo> {
    final MemberCardDetailPresenter presenter;

    LoadMemberCardCallback(MemberCardDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (this.presenter.isViewAttached()) {
            ((AMemberCardDetailVInterface) this.presenter.getView()).loadingMemberCard();
        }
    }

    @Override
    public void onSuccess(MemberCardMo result) {
        super.onSuccess(result);
        if (this.presenter.isViewAttached()) {
            // The card-number check keeps a response for a different card from overwriting the one
            // on screen. getCardNumber() on the presenter's current card is dereferenced, so it
            // must be non-null here.
            if (result == null || !this.presenter.memberCard.getCardNumber().equals(result.cardNumber)) {
                ((AMemberCardDetailVInterface) this.presenter.getView()).loadMemberCardFail(null);
                return;
            }

            // Keep the locally known password, the server response does not carry it
            String password = this.presenter.memberCard.getPassword();
            this.presenter.memberCard = new MemberCardVo(result);
            this.presenter.memberCard.setPassword(password);
            // Redraws from the replaced memberCard field, so it must run after the new view model
            // is assigned and its password restored.
            this.presenter.showMemberCardInfo();
        }
    }

    @Override
    public void onFail(int bizCode, int method, String message) {
        super.onFail(bizCode, method, message);
        if (this.presenter.isViewAttached()) {
            ((AMemberCardDetailVInterface) this.presenter.getView()).loadMemberCardFail(message);
        }
    }
}
