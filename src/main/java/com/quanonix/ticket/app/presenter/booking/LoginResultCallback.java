/*
 * Completes an action-2 GetDataFromApp bridge request when the login ends. Success sets code 1 on
 * the shared result and fills it with the login info read from XState, while cancel and failure
 * set code 0. Each outcome serializes the same DataBaseVo to JSON and passes it to the page's
 * callback, so one reply is sent per outcome notification.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.prisaro.mcopsdk.xstate.XState;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.login.listener.LoginListener;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.util.JsonUtil;

class LoginResultCallback implements LoginListener {
  final GetDataFromAppHandler handler;
  /**
   * The result object is created by GetDataFromAppHandler for this request and filled in here
   * before it is sent.
   */
  final DataBaseVo resultVo;
  final CallBackFunction callback;


  LoginResultCallback(GetDataFromAppHandler handler, DataBaseVo resultVo, CallBackFunction callback) {
    this.handler = handler;
    this.resultVo = resultVo;
    this.callback = callback;
  }

  @Override
  public void onLoginSuccess() {
    resultVo.setCode(1);
    // The login info is read from XState when the login succeeds, the same source action 1 uses
    // for an existing session.
    LoginMo loginMo = JsonUtil.fromJson(XState.getLoginInfo(), LoginMo.class);
    resultVo.setData(loginMo);
    Logger.debug("ActivityFragmentVM", "GetDataFromApp:callback-->resultDataVo=" + resultVo);
    callback.onCallBack(JsonUtil.toJson(resultVo));
  }

  @Override
  public void onLoginCancel() {
    resultVo.setCode(0);
    Logger.debug("ActivityFragmentVM", "GetDataFromApp:callback-->resultDataVo=" + resultVo);
    callback.onCallBack(JsonUtil.toJson(resultVo));
  }

  @Override
  public void onLoginFail() {
    resultVo.setCode(0);
    Logger.debug("ActivityFragmentVM", "GetDataFromApp:callback-->resultDataVo=" + resultVo);
    callback.onCallBack(JsonUtil.toJson(resultVo));
  }
}
