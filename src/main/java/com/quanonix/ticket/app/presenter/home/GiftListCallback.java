/*
 * Fills CinemaHomeViewModel's observable gift list from the gift list reply, and manages the
 * loading dialog and the empty page state around it.
 */
package com.quanonix.ticket.app.presenter.home;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.GiftListVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class GiftListCallback implements ServiceCallback<GiftListMo> {
  final CinemaHomeViewModel presenter;

  GiftListCallback(CinemaHomeViewModel cinemaHomePresenter) {
    this.presenter = cinemaHomePresenter;
  }

  @Override
  public void onPreExecute() {
    DialogHelper.getInstance().showLoading(presenter.activity,"",false);
  }

  @Override
  public void onHit(boolean b, GiftListMo giftListMo) {
    if (b) {
      onSuccess(giftListMo);
    }
  }

  @Override
  public void onSuccess(GiftListMo giftListMo) {
    DialogHelper.getInstance().dismissLoading();
    // A null or empty reply returns early and leaves the current gifts and emptyState as they
    // were.
    if (giftListMo == null || giftListMo.gifts == null || giftListMo.gifts.isEmpty()) {
      return;
    }

    presenter.emptyState.setEmpty(false);
    GiftListVo giftListVo = new GiftListVo(giftListMo);
    // The list is cleared before adding, so a reload replaces its contents instead of appending to
    // them.
    presenter.gifts.clear();
    presenter.gifts.addAll(giftListVo.getGifts());
  }

  @Override
  public void onFail(int i, int i1, String s) {
    DialogHelper.getInstance().dismissLoading();
    if (TextUtils.isEmpty(s)) {
      s = TicketApplication.getResString(R.string.system_error_tips);
    }
    // The error page is configured only when nothing is listed, so gifts from an earlier load stay
    // visible after a failed refresh.
    if (presenter.gifts.isEmpty()) {
      LoginParamsBinder.configure(presenter.emptyState, s, true, true, R.mipmap.net_work_error);
    }
  }

}
