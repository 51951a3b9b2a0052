/*
 * Handles the cinema list response for the city that CinemaSelectPresenter requested. A loading
 * dialog is shown before the call and dismissed on success or failure. A non-empty list is
 * converted to view objects and cached in preferences together with the city code it belongs to,
 * so the two entries stay paired. An empty or null list passes null to the view and leaves the
 * cache untouched.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

class CinemaListCallback implements ServiceCallback<List<CinemaMo>> {
  final CinemaSelectPresenter presenter;
  /**
   * The city is captured when the request is made, so the cached list is tagged with the city it
   * was loaded for even if the stored selection changes later.
   */
  final String cityCode;

  CinemaListCallback(CinemaSelectPresenter presenter, String cityCode) {
    this.presenter = presenter;
    this.cityCode = cityCode;
  }

  @Override
  public void onPreExecute() {
    DialogHelper.getInstance()
        .showLoading(presenter.activity, TicketBaseApplication.getStr(R.string.loading_cinema_list), false);
  }

  @Override
  public void onHit(boolean success, List<CinemaMo> input) {
    // Failed hits are ignored; only a successful hit runs the normal success path.
    if (success)
      onSuccess(input);
  }

  @Override
  public void onSuccess(List<CinemaMo> input) {
    hideLoading();

    List<CinemaVo> cinemas = null;
    if (!CommonHelper.getInstance().isEmpty(input)) {
      cinemas = toCinemaVos(input);
      // 缓存城市下的影院列表
      PreferenceHelper.put(presenter.activity, "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE", cityCode);
      // The city code is written first, so the list entry is always stored next to the city it
      // came from.
      PreferenceHelper.put(presenter.activity, "com.quanonix.data.CURRENT_CINEMA_LIST", cinemas);
    }
    // The view receives null when the input was empty, and otherwise the converted list.
    presenter.cinemaListView.setCinemas(cinemas);
  }

  @Override
  public void onFail(int errorCode, int subCode, String message) {
    hideLoading();
  }

  void hideLoading() {
    DialogHelper.getInstance().dismissLoading();
  }

  /**
   * Builds a list presized to the input and wraps each CinemaMo one-to-one, keeping the same
   * order.
   */
  List<CinemaVo> toCinemaVos(List<CinemaMo> input) {
    List<CinemaVo> cinemas = new ArrayList<>(input.size());
    for (CinemaMo cinema : input) {
      cinemas.add(new CinemaVo(cinema));
    }
    return cinemas;
  }
}
