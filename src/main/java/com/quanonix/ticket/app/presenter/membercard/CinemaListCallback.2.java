package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Cinema list handler; it persists non-empty results and refreshes the view.
 */
class CinemaListCallback implements ServiceCallback<List<CinemaMo>> {

    final CinemaListPresenter presenter;

    CinemaListCallback(CinemaListPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.isViewAttached()) {
            ((FCinemaListVInterface) presenter.getView()).showLoadingDialog(presenter.loadingTip);
        }
    }

    @Override
    public void onHit(boolean success, List<CinemaMo> cinemaList) {
        if (presenter.isViewAttached()&&success) {
            presenter.showCinemas(cinemaList);
            ((FCinemaListVInterface) presenter.getView()).cancelLoadingDialog();
        }
    }

    @Override
    public void onSuccess(List<CinemaMo> cinemaList) {
        // The non-empty list is saved as the current cinema list together with the currently
        // selected city, and the filter counts are built, even if the view is already detached.
        if (cinemaList != null && cinemaList.size() > 0) {
            PreferenceHelper.put(TicketBaseApplication.getInstance(), "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE", PreferenceHelper.get(TicketBaseApplication.getInstance(), "selectCityCode"));
            PreferenceHelper.put(TicketBaseApplication.getInstance(), "com.quanonix.data.CURRENT_CINEMA_LIST", toCinemaVos(cinemaList));
            presenter.countFilters(cinemaList);
        }

        if (presenter.isViewAttached()) {
            // showCinemas runs even for null or empty lists; showNoCinemaListData is then chosen
            // from the grouped result.
            presenter.showCinemas(cinemaList);
            ((FCinemaListVInterface) presenter.getView()).cancelLoadingDialog();
        }
    }

    List<CinemaVo> toCinemaVos(List<CinemaMo> cinemaList) {
        List<CinemaVo> vos = new ArrayList<CinemaVo>(cinemaList.size());

        for (CinemaMo cinemaMo : cinemaList) {
            vos.add(new CinemaVo(cinemaMo));
        }

        return vos;
    }

    @Override
    public void onFail(int id, int errorCode, String errorMsg) {
        if (presenter.isViewAttached()) {
            ((FCinemaListVInterface) presenter.getView()).cancelLoadingDialog();
            // The server message is shown as a tip only when present; the generic no-cinema error
            // is always shown after it.
            if (!CommonHelper.getInstance().isEmpty((Object) errorMsg)) {
                ((FCinemaListVInterface) presenter.getView()).showTips(errorMsg);
            }
            ((FCinemaListVInterface) presenter.getView()).showError(new Exception(presenter.noCinemaTip), false);
        }
    }

}
