/*
 * Handles the result of a single-card query for MemberCardPresenter and reads and writes its
 * package-private state. When the response's card number matches the selected card, it swaps in a
 * fresh view object that keeps the local password settings, then opens the next screen. Otherwise
 * it reports a load failure. Two failure codes also reset the card's password flags and reopen the
 * password dialog.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayCallbackHolder;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

/**
 * Callback for card info.
 */
class CardInfoCallback extends EmptyPayCallback<MemberCardMo> {
    final MemberCardPresenter presenter;

    CardInfoCallback(MemberCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        presenter.isLoading.set(true);
    }

    @Override
    public void onSuccess(MemberCardMo cardInfo) {
        super.onSuccess(cardInfo);
        // Both a null response and a different card number go to the error branch; selectedCard is
        // read without a null check.
        if (cardInfo != null && presenter.selectedCard.getCardNumber().equals(cardInfo.cardNumber)) {
            MemberCardVo previousCard = presenter.selectedCard;
            // This sets the flag on the object the selection came from, which is the adapter row
            // when handleCardSelected picked it, so a later tap on that row skips the dialog; the
            // next lines copy the value into the replacement.
            previousCard.setPassIsUnExpired(true);
            presenter.selectedCard = new MemberCardVo(cardInfo);
            presenter.selectedCard.setRememberPass(previousCard.isRememberPass());
            presenter.selectedCard.setPassIsUnExpired(previousCard.isPassIsUnExpired());
            presenter.selectedCard.setPassword(presenter.password);
            presenter.requestDriverCard();
        } else {
            // Setting null first makes the next set a change even when the same text is already
            // held, because ObservableField notifies only when the reference differs.
            presenter.errorMessage.set(null);
            // The loading flag is cleared on this success path.
            presenter.isLoading.set(false);
            presenter.errorMessage.set(TicketApplication.getResString(R.string.load_member_card_fail));
        }
    }

    @Override
    public void onFail(int errorType, int code, String message) {
        super.onFail(errorType, code, message);
        presenter.isLoading.set(false);
        presenter.errorMessage.set(null);
        presenter.errorMessage.set(message);
        // For either code, the next tap asks for the password again, and the dialog opens now with
        // the shared payCallback.
        if (code == 2260 || code == 2206) {
            presenter.selectedCard.setPassIsUnExpired(false);
            presenter.selectedCard.setRememberPass(false);
            presenter.dialog.set(new PayCallbackHolder(presenter.selectedCard.getCardNumber(), true, presenter.payCallback));
        }
    }
}
