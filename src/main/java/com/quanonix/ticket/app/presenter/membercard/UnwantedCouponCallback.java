/*
 * Callback for a request made for one film in FilmListPresenter; only failure is handled, by
 * toasting the message and then marking the stored film as unwanted.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class UnwantedCouponCallback implements ServiceCallback<BaseMo> {
    final FilmListPresenter filmListPresenter;
    final FilmSimpleVo filmSimpleVo;

    UnwantedCouponCallback(FilmListPresenter filmListPresenter, FilmSimpleVo filmSimpleVo) {
        this.filmListPresenter = filmListPresenter;
        this.filmSimpleVo = filmSimpleVo;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onHit(boolean isSuccess, BaseMo baseMo) {
    }

    @Override
    public void onSuccess(BaseMo baseMo) {
    }

    @Override
    public void onFail(int errorCode, int subErrorCode, String msg) {
        // Appending an empty string turns a null message into the text null, so the toast always
        // gets a String.
        CommonHelper.getInstance().showToast(TicketApplication.getInstance(), msg + "");
        this.filmSimpleVo.updateAsUnwanted();
    }
}
