/*
 * Receives the account fetched for PersonalInfoActivity. On success it rebuilds the view model,
 * refreshes the screen, and stores the account, avatar URL and nickname in AccountManager. On
 * failure it shows the server message. Both paths close the loading dialog.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class AccountLoginCallback implements ServiceCallback<AccountMo> {
  final PersonalInfoActivity activity;

  AccountLoginCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreExecute() {

  }

  @Override
  public void onHit(boolean success, AccountMo accountMo) {

  }

  @Override
  public void onSuccess(AccountMo mo) {
    // Assigned before the AccountManager updates below, which read the avatar URL and nickname
    // back through activity.accountVo.
    activity.accountVo = new AccountVo(mo);
    activity.bindUserInfo();
    AccountManager.getInstance().saveAccount(mo);
    AccountManager.getInstance().updateHeadImgUrl(activity.accountVo.getHeadimgUrl());
    AccountManager.getInstance().updateNickname(activity.accountVo.getNickname());
    DialogHelper.getInstance().dismissLoading();
  }

  @Override
  public void onFail(int reason, int errorCode, String msg) {
    DialogHelper.getInstance().dismissLoading();
    // An empty message gives no toast; only the dialog is closed.
    if (!CommonHelper.getInstance().isEmpty(msg)) {
      CommonHelper.getInstance().showToast(activity, msg);
    }
    DialogHelper.getInstance().dismissLoading();
  }
}
