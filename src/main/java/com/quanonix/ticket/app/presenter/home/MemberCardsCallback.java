/*
 * Receives the card-list request that refreshData makes in member-card mode. On success it clears
 * loading and passes the cards to showMemberCards with no cinema, so the list is built from the
 * cards alone. On failure it clears loading, finishes the activity when errorType is 3, and still
 * shows the message with the network-error image.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

import java.util.List;

/**
 * Callback for member cards list.
 */
class MemberCardsCallback extends EmptyPayCallback<List<MemberCardMo>> {
    final MemberCardPresenter presenter;

    MemberCardsCallback(MemberCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        presenter.isLoading.set(true);
    }

    @Override
    public void onSuccess(List<MemberCardMo> cards) {
        super.onSuccess(cards);
        presenter.isLoading.set(false);
        presenter.showMemberCards(cards, null);
    }

    @Override
    public void onFail(int errorType, int code, String message) {
        super.onFail(errorType, code, message);
        presenter.isLoading.set(false);
        if (errorType == 3) {
            presenter.finishActivity();
        }
        presenter.showError(message, true, R.mipmap.net_work_error);
    }
}
