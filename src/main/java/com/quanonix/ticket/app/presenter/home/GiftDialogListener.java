/*
 * Turns the confirm action of an order dialog into GiftExchangeViewModel.submitExchange;
 * cancelling triggers no call.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class GiftDialogListener implements OrderInfoCallbackMarker {

  final GiftExchangeViewModel presenter;

  GiftDialogListener(GiftExchangeViewModel giftExchangePresenter) {
    this.presenter = giftExchangePresenter;
  }

  @Override
  public void onConfirm() {
    presenter.submitExchange();
  }

  @Override
  public void onCancel() {
  }

}
