/*
 * Receives the coming-film list for FilmListPresenter, showing a loading dialog while the request
 * runs. A result delivered through onSuccess, or through onHit with isSuccess set, is drawn with
 * showFilmList and the dialog closed; only onSuccess also stores the list on the presenter. On
 * failure the stored list is cleared, an error state is shown and, when the screen is refreshable
 * or loading, empty coming data replaces what was set before.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

class FilmListCallback2 implements ServiceCallback<List<FilmSimpleMo>> {
    final FilmListPresenter filmListPresenter;

    FilmListCallback2(FilmListPresenter filmListPresenter) {
        this.filmListPresenter = filmListPresenter;
    }

    @Override
    public void onPreExecute() {
        if (this.filmListPresenter.isViewAttached()) {
            ((FFilmListVInterface) this.filmListPresenter.getView()).showLoadingDialog(this.filmListPresenter.loadingText);
        }
    }

    @Override
    public void onHit(boolean isSuccess, List<FilmSimpleMo> list) {
        // Only a successful completion redraws the list and closes the dialog; failures are left
        // to onFail.
        if (this.filmListPresenter.isViewAttached() && isSuccess) {
            this.filmListPresenter.showFilmList(list, 2, true);
            ((FFilmListVInterface) this.filmListPresenter.getView()).cancelLoadingDialog();
        }
    }

    @Override
    public void onSuccess(List<FilmSimpleMo> filmSimpleMoList) {
        if (this.filmListPresenter.isViewAttached()) {
            // The list is cached on the presenter so it can be reused; onFail clears it to null.
            this.filmListPresenter.commingFilmList = filmSimpleMoList;
            // Mode 2 marks this as the coming list, and onHit renders it the same way.
            this.filmListPresenter.showFilmList(filmSimpleMoList, 2, true);
            ((FFilmListVInterface) this.filmListPresenter.getView()).cancelLoadingDialog();
        }
    }

    @Override
    public void onFail(int priority, int action, String msg) {
        if (this.filmListPresenter.isViewAttached()) {
            // Clearing first means the FilmListVo built below wraps a null list tagged as the
            // coming type.
            this.filmListPresenter.commingFilmList = null;
            ((FFilmListVInterface) this.filmListPresenter.getView()).cancelLoadingDialog();
            // The service message is shown only when it is non-empty; emptyText is used for the
            // exception state regardless.
            if (!CommonHelper.getInstance().isEmpty(msg)) {
                ((FFilmListVInterface) this.filmListPresenter.getView()).showTips(msg);
            }
            // Only a refreshable or loading screen has its coming data and gallery reset;
            // otherwise those two view calls are skipped.
            if (this.filmListPresenter.isRefreshable() || this.filmListPresenter.isLoading()) {
                ((FFilmListVInterface) this.filmListPresenter.getView()).setCommingFilmData(new FilmListVo(this.filmListPresenter.commingFilmList, "filmTypeComing"));
                ((FFilmListVInterface) this.filmListPresenter.getView()).showNoFilmGalleryData();
            }
            ((FFilmListVInterface) this.filmListPresenter.getView()).showException(new Exception(this.filmListPresenter.emptyText), false);
        }
    }
}
