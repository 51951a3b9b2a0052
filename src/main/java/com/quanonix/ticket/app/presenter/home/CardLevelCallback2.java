/*
 * Drives a card detail view model through a card level order query: before the request it sets the
 * title and loading flag, and on reply it picks the visible flag and the left and right label
 * texts from the order status. On success it goes on to loadAccountExtend; on failure it shows the
 * fallback labels and a message through confirmDialog.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

    class CardLevelCallback2 extends EmptyPayCallback<CardLevelOrderDetailMo> {

  final CardDetailViewModel presenter;

  CardLevelCallback2(CardDetailViewModel cardDetailPresenter) {
    this.presenter = cardDetailPresenter;
  }

  @Override
  public void onPreExecute() {
    super.onPreExecute();
    presenter.cardTitle.set(presenter.labels.get(129));
    presenter.isLoading.set(true);
  }

  @Override
  public void onSuccess(CardLevelOrderDetailMo cardLevelOrderDetailMo) {
    presenter.isLoading.set(false);
    CardLevelOrderDetailVo cardLevelOrderDetailVo = new CardLevelOrderDetailVo(cardLevelOrderDetailMo);
    // Only STATUS_LEVEL_SUCCESS gets the success labels; every other status, including a null one,
    // takes the else branch.
    if (CardLevelOrderDetailVo.STATUS_LEVEL_SUCCESS.equals(cardLevelOrderDetailVo.getOrderStatus())) {
      presenter.visible.set(true);
      presenter.leftLabel.set(presenter.labels.get(135));
      presenter.rightLabel.set(presenter.labels.get(138));
    } else {
      presenter.visible.set(false);
      presenter.leftLabel.set(presenter.labels.get(136));
      presenter.rightLabel.set(presenter.labels.get(139));
    }
    // Called after both status branches, but not from onFail.
    presenter.loadAccountExtend();
  }

  @Override
  public void onFail(int status, int code, String msg) {
    super.onFail(status, code, msg);
    presenter.isLoading.set(false);
    presenter.visible.set(false);
    presenter.leftLabel.set(presenter.labels.get(136));
    presenter.rightLabel.set(presenter.labels.get(139));
    // A null message falls back to a fixed label before showContent is called.
    if (msg == null) {
      msg = (String) presenter.labels.get(130);
    }
    presenter.showContent(msg, presenter.confirmDialog);
  }
}
