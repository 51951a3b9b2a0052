package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AMemberCardBindVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaListVoEx;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

/**
 * Handles one cinema-list request. The city hash passed to the base class is read back as code.
 */
class CinemaListCallback2 extends EmptyPayCallback<List<CinemaMo>> {

    final MemberCardBindPresenter presenter;

    // statu is the hash of the city code the list was requested for
    CinemaListCallback2(MemberCardBindPresenter presenter, int statu) {
        super(statu);
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (presenter.isViewAttached()) {
            ((AMemberCardBindVInterface) presenter.getView())
                    .loadingCinema();
        }
    }

    @Override
    public void onSuccess(List<CinemaMo> result) {
        super.onSuccess(result);
        // A non-empty list is cached under the requested city even if the user has moved on, so
        // returning to that city needs no new request. An empty result is not cached, so the next
        // refresh asks again.
        if ( !CommonHelper.getInstance().isEmpty3(result)) {
            CinemaListVoEx cinemaListVo = new CinemaListVoEx(result);
            presenter.cinemaListCache.put(code, cinemaListVo);
            // Only show the list if the city has not changed in the meantime
            if (presenter.selectedCity.getCityCode().hashCode() == code) {
                presenter.showCinemaOptions(cinemaListVo.getListCinemaName());
            }
        } else {
            if (presenter.isViewAttached()) {
                ((AMemberCardBindVInterface) presenter.getView()).noCinemaData();
            }
        }
    }

    @Override
    public void onFail(int tag, int stat, String message) {
        super.onFail(tag, stat, message);
        if (presenter.isViewAttached()) {
            ((AMemberCardBindVInterface) presenter.getView()).loadingCinemaFail(message);
        }
    }
}
