/*
 * Loads gift orders into PointHistoryViewModel's observable orders list behind a loading dialog.
 * On failure it puts the message into both the empty page state and a toast.
 */
package com.quanonix.ticket.app.presenter.home;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.GiftOrdersVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class GiftOrdersCallback implements ServiceCallback<GiftOrdersMo> {

  final PointHistoryViewModel owner;

  GiftOrdersCallback(PointHistoryViewModel owner) {
    this.owner = owner;
  }

  @Override
  public void onPreExecute() {
    DialogHelper.getInstance().showLoading(owner.activity,"",true);
  }

  @Override
  public void onHit(boolean b, GiftOrdersMo giftOrdersMo) {
    if (b) {
      onSuccess(giftOrdersMo);
    }
  }

  @Override
  public void onSuccess(GiftOrdersMo giftOrdersMo) {
    DialogHelper.getInstance().dismissLoading();
    // Any success, even one with no orders, marks the page as not empty.
    owner.emptyState.setEmpty(false);
    // Only a reply with at least one order is converted through GiftOrdersVo; a null or empty
    // reply adds nothing.
    if(giftOrdersMo != null && giftOrdersMo.orders != null && giftOrdersMo.orders.size()>0) {
      GiftOrdersVo vo = new GiftOrdersVo(giftOrdersMo);
      owner.orders.addAll(vo.getOrdres());
    }
  }

  @Override
  public void onFail(int i, int i1, String s) {
    DialogHelper.getInstance().dismissLoading();
    // An empty message falls back to the generic system error text before it is shown.
    if (TextUtils.isEmpty(s)) {
      s = TicketApplication.getResString(R.string.system_error_tips);
    }
    LoginParamsBinder.configure(owner.emptyState, s, true, true, R.mipmap.net_work_error);
    CommonHelper.getInstance().showToast(owner.activity, s);
  }

}
