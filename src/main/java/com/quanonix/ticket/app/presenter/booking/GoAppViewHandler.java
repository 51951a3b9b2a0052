/*
 * Serves the web page's "GoAppView" bridge call by opening a native screen chosen by the payload's
 * action. Action 1 opens the goods list for the cinema link id in the payload. Action 2 opens film
 * show selection for a film id, together with the cinema stored in preferences. Action 3 opens the
 * user's coupons. The callback function is never invoked, so the page receives no reply, and any
 * other action is ignored.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.args.OrderSelectionBridge;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo2;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.factory.ComponentFactory;

class GoAppViewHandler implements BridgeHandler {
  final WebViewBridgePresenter presenter;

  GoAppViewHandler(WebViewBridgePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void handler(String data, CallBackFunction function) {
    DataBaseVo2 dataVo2 = null;
    try {
      dataVo2 = JsonUtil.fromJson(data, DataBaseVo2.class);
      Logger.debug("ActivityFragmentVM", "GoAppView-->data=" + data + "," + dataVo2.toString());
    } catch (Exception e) {
      // The raw payload is shown in a toast, and nothing else happens for this call.
      CommonHelper.getInstance().showToast(presenter.activity, "JSON数据结构错误：" + data);
      e.printStackTrace();
    }
    if (null != dataVo2) {
      switch (dataVo2.getAction()) {
        case 1: {
          // Only cinemaLinkId is filled in, so the goods list receives a CinemaVo that wraps an
          // otherwise unset CinemaMo.
          CinemaMo cinemaMo = new CinemaMo();
          cinemaMo.cinemaLinkId = dataVo2.getData().getCinemaLinkId();

          Logger.debug("ActivityFragmentVM",
                  "GoAppView-->goto NewGoodListActivity,getCinemaLinkId()=" + dataVo2.getData().getCinemaLinkId());
          ComponentFactory.createGoodListActivity()
                  .params(OrderSelectionBridge.create()
                          .setCinema(new CinemaVo(cinemaMo)))
                  .go(presenter.activity);
          break;
        }
        case 2: {
          Intent intent = new Intent();
          Bundle bundle = new Bundle();
          bundle.putString("filmId", dataVo2.getData().getFilmId());
          // This is the cinema that CinemaSelectPresenter.selectCinema saved under the same key.
          CinemaVo cinema = (CinemaVo) PreferenceHelper.getObject(TicketBaseApplication.getInstance(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
          bundle.putSerializable("selectCinema", cinema);
          intent.putExtras(bundle);

          Logger.debug("ActivityFragmentVM", "GoAppView-->goto SelectFilmShowActivity,getFilmId()=" + dataVo2.getData().getFilmId());
          // The prepared Intent carries the filmId and selectCinema extras.
          ComponentFactory.createSelectFilmShowActivity().replaceIntent(intent).go(presenter.activity);
          break;
        }
        case 3: {
          Logger.debug("ActivityFragmentVM", "GoAppView-->goto MineCouponsActivity");
          ComponentFactory.createMineCouponsActivity().go(presenter.activity);
          break;
        }
      }
    }

  }
}
