package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.CinemaListVoEx;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

/**
 * Loads the cinema list for one city; status holds the hash of that city's code.
 */
class CinemaListCallback extends EmptyPayCallback<List<CinemaMo>> {

    final MemberCardApplyPresenter presenter;

    CinemaListCallback(MemberCardApplyPresenter presenter, int eventId) {
        super(eventId);
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (presenter.isViewAttached()) {
            presenter.getView().loadingCinema();
        }
    }

    @Override
    public void onSuccess(List<CinemaMo> cinemas) {
        super.onSuccess(cinemas);
        // An empty or null result is not cached, so the next attempt asks the server again.
        if (!CommonHelper.getInstance().isEmpty3(cinemas)) {
            CinemaListVoEx cinemaListVoEx = new CinemaListVoEx(cinemas);
            // Caches under the requested city even if the user has since changed city.
            presenter.cinemaListCache.put(status, cinemaListVoEx);
            // 只在结果仍属于当前城市时展示
            if (presenter.cityVo.getCityCode().hashCode() == status
                    ) {
                presenter.showCinemaOptions(cinemaListVoEx.getListCinemaName());
            }
        } else {
            if (presenter.isViewAttached()) {
                presenter.getView().noCinemaData();
            }
        }
    }

    @Override
    public void onFail(int requestCode, int callVal, String errorDes) {
        super.onFail(requestCode, callVal, errorDes);
        if (presenter.isViewAttached()) {
            presenter.getView().loadingCinemaFail(errorDes);
        }
    }
}
