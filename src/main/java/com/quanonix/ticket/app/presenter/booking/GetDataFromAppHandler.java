/*
 * Serves the web page's "GetDataFromApp" bridge call. The JSON payload is parsed into a
 * DataBaseVo, and its action selects the reply. Action 1 answers at once with the current login
 * info when a session and token exist, and with code 0 otherwise. Action 2 starts a login and
 * leaves the reply to LoginResultCallback. Unknown actions and payloads that fail to parse get no
 * reply.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.prisaro.mcopsdk.xstate.XState;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;

class GetDataFromAppHandler implements BridgeHandler {
  final WebViewBridgePresenter presenter;

  GetDataFromAppHandler(WebViewBridgePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void handler(String data, final CallBackFunction callBack) {
    DataBaseVo dataVo = null;
    try {
      dataVo = JsonUtil.fromJson(data, new DataBaseVo().getClass());
      Logger.debug("ActivityFragmentVM", "GetDataFromApp-->data=" + data + ",dataVo=" + dataVo.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (null != dataVo) {
      final DataBaseVo resultDataVo = new DataBaseVo();
      switch (dataVo.getAction()) {
        case 1: {
          // Both the session id and the token must be non-empty to count as logged in.
          if (!StringUtils2.isEmpty(XState.getSessionId()) && !StringUtils2.isEmpty(XState.getTokenId())) {
            resultDataVo.setCode(1);
            LoginMo loginMo = JsonUtil.fromJson(XState.getLoginInfo(), LoginMo.class);
            resultDataVo.setData(loginMo);
          } else {
            // pageView is optional; when it is set, it is asked to refresh whenever no session
            // exists.
            if (presenter.pageView != null) {
              presenter.pageView.refresh();
            }
            resultDataVo.setCode(0);
          }
          Logger.debug("ActivityFragmentVM", "GetDataFromApp:callback-->resultDataVo=" + resultDataVo);
          callBack.onCallBack(JsonUtil.toJson(resultDataVo));
          break;
        }
        case 2: {
          // This value is passed as the needToMain flag, and the shared result object and callback
          // are handed over so the reply is sent when the login ends.
          boolean needToMain = Boolean.valueOf(true);
          AccountManager.getInstance().addLoginListenerAndFetchSid(needToMain,
                  new LoginResultCallback(this, resultDataVo, callBack));
          break;
        }
        default:
          break;
      }
    }
  }
}
