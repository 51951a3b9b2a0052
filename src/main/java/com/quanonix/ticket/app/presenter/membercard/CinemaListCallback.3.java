package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

/**
 * Forwards the cinema-by-film service results to the presenter, doing nothing once the view is
 * detached.
 */
class CinemaListCallback implements ServiceCallback<List<DateCinemasMo>> {

    final CinemaShowListByFilmIdPresenter presenter;

    CinemaListCallback(CinemaShowListByFilmIdPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override // com.quanonix.ticket.common.shawshank.ServiceCallback
    public void onPreExecute() {
        if (presenter.isAttached()) {
            ((ACinemaShowListByFilmIdVInterface) presenter.getView()).showLoadingDialog(presenter.loadingCinemaTip);
        }
    }

    @Override // com.quanonix.ticket.common.shawshank.ServiceCallback
    public void onHit(boolean successful, List<DateCinemasMo> cinemasFilmDateList) {
        // A result with successful false is ignored here, and the loading dialog stays open for
        // onFail to close.
        if (presenter.isAttached() && successful) {
            presenter.handleDateList(cinemasFilmDateList);
            ((ACinemaShowListByFilmIdVInterface) presenter.getView()).cancelLoadingDialog();
        }
    }

    @Override // com.quanonix.ticket.common.shawshank.ServiceCallback
    public void onSuccess(List<DateCinemasMo> cinemasFilmDateList) {
        if (presenter.isAttached()) {
            // onHit and onSuccess both rebuild the list, so if both are delivered the view is
            // rebuilt twice.
            presenter.handleDateList(cinemasFilmDateList);
            ((ACinemaShowListByFilmIdVInterface) presenter.getView()).cancelLoadingDialog();
        }
    }

    @Override // com.quanonix.ticket.common.shawshank.ServiceCallback
    public void onFail(int action, int error, String errorMsg) {
        if (presenter.isAttached()) {
            ((ACinemaShowListByFilmIdVInterface) presenter.getView()).cancelLoadingDialog();
            // The server message is shown only if it is non-empty, but the generic load error is
            // always shown.
            if (!CommonHelper.getInstance().isEmpty((Object) errorMsg)) {
                ((ACinemaShowListByFilmIdVInterface) presenter.getView()).showTips(errorMsg);
            }
            ((ACinemaShowListByFilmIdVInterface) presenter.getView()).showLoadError(new Exception(presenter.noCinemaTip), false);
        }
    }
}
