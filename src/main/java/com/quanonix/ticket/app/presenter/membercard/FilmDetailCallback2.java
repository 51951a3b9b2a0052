/*
 * Handles the response of a film detail request for FilmDetailPresenter. Success only notifies the
 * supplied FilmDetailListener and ignores the response body. Failure goes to the presenter's
 * attached view, which first shows the message as a tip when it is non-empty, then shows an error
 * built from the presenter's noFilmText.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.ui.callback.FilmDetailListener;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class FilmDetailCallback2 implements ServiceCallback<BaseMo> {
    final FilmDetailPresenter presenter;
    final FilmDetailListener listener;

    FilmDetailCallback2(FilmDetailPresenter filmDetailPresenter, FilmDetailListener filmDetailListener) {
        this.presenter = filmDetailPresenter;
        this.listener = filmDetailListener;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onHit(boolean cache, BaseMo baseMo) {
    }

    @Override
    public void onSuccess(BaseMo baseMo) {
        this.listener.onDetailLoaded();
    }

    @Override
    public void onFail(int action, int showErrorCode, String msg) {
        // Skips every view update when the view was detached while the request was running.
        if (this.presenter.isViewAttached()) {
            if (!CommonHelper.getInstance().isEmpty(msg)) {
                ((AFilmDetailVInterface) this.presenter.getView()).showTips(msg);
            }
            ((AFilmDetailVInterface) this.presenter.getView()).showError(new Exception(this.presenter.noFilmText), false);
        }
    }
}
