/*
 * Loads one gift for GiftExchangeViewModel behind a loading dialog. A non-null result becomes
 * presenter.gift and the bound properties are notified, while a null result shows the empty page
 * only if no gift was loaded before. A failure shows a toast and puts the message into the page
 * state.
 */
package com.quanonix.ticket.app.presenter.home;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class GiftDetailCallback implements ServiceCallback<GiftMo> {
  final GiftExchangeViewModel presenter;

  GiftDetailCallback(GiftExchangeViewModel giftExchangePresenter) {
    this.presenter = giftExchangePresenter;
  }

  @Override
  public void onPreExecute() {
    DialogHelper.getInstance().showLoading(presenter.activity,"",false);
  }

  @Override
  public void onHit(boolean b, GiftMo gift) {
    if (b) {
      onSuccess(gift);
    }
  }

  @Override
  public void onSuccess(GiftMo gift) {
    DialogHelper.getInstance().dismissLoading();
    if (gift != null) {
      presenter.loadingState.setEmpty(false);
      presenter.gift = new GiftVo(gift);
      // data-binding property ids
      presenter.notifyPropertyChanged(60);
      presenter.notifyPropertyChanged(136);
      presenter.notifyPropertyChanged(44);
      presenter.notifyPropertyChanged(137);
    } else if (presenter.gift == null) {
      presenter.loadingState.setEmpty(true);
      LoginParamsBinder.configure(presenter.loadingState, TicketApplication.getResString(R.string.system_error_tips), true, true, R.mipmap.empty_gift);
    }
  }

  @Override
  public void onFail(int code, int subCode, String msg) {
    DialogHelper.getInstance().dismissLoading();
    // An empty or null message falls back to the generic system error text, which is then used for
    // both the toast and the page state.
    if (TextUtils.isEmpty(msg)) {
      msg = TicketApplication.getResString(R.string.system_error_tips);
    }
    CommonHelper.getInstance().showToast(presenter.activity, msg);
    LoginParamsBinder.configure(presenter.loadingState, msg, true, true, R.mipmap.empty_gift);
  }
}
