/*
 * Checks a gift exchange order's status for GiftExchangeViewModel behind a loading dialog. The
 * status GIFT_FAILED, or a request failure, goes to showError; any other status moves on to
 * navigateToOrder.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class GiftOrderStatusCallback implements ServiceCallback<GiftOrderStatusMo> {

  final GiftExchangeViewModel presenter;

  GiftOrderStatusCallback(GiftExchangeViewModel giftExchangePresenter) {
    this.presenter = giftExchangePresenter;
  }

  @Override
  public void onPreExecute() {
    DialogHelper.getInstance().showLoading(presenter.activity,"",false);
  }

  @Override
  public void onHit(boolean b, GiftOrderStatusMo giftOrderStatus) {
    if (b) {
      onSuccess(giftOrderStatus);
    }
  }

  @Override
  public void onSuccess(GiftOrderStatusMo giftOrderStatus) {
    DialogHelper.getInstance().dismissLoading();
    // The comparison starts from the constant, so a null orderStatus counts as not failed and
    // navigates to the order.
    if ("GIFT_FAILED".equals(giftOrderStatus.orderStatus)) {
      presenter.showError(giftOrderStatus.msg);
    } else {
      presenter.navigateToOrder(giftOrderStatus);
    }
  }

  @Override
  public void onFail(int status, int code, String msg) {
    DialogHelper.getInstance().dismissLoading();
    presenter.showError(msg);
  }

}
