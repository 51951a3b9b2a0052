/*
 * Delivers the reply of the APP_BANNER advertisement request to FilmListPresenter, turning ads
 * into banners on a cache hit or success and clearing them on failure. Each branch is skipped once
 * the view is detached.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

class FilmBannerCallback implements ServiceCallback<List<AdvertisementMo>> {

    final FilmListPresenter presenter;

    FilmBannerCallback(FilmListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onHit(boolean complete, List<AdvertisementMo> response) {
        if (presenter.isViewAttached() && complete) {
            presenter.showBanners(response);
        }
    }

    @Override
    public void onSuccess(List<AdvertisementMo> response) {
        if (presenter.isViewAttached()) {
            presenter.showBanners(response);
        }
    }

    @Override
    public void onFail(int errorCode, int httpCode, String msg) {
        if (presenter.isViewAttached()) {
            // Null banners make hasMore false and make clearFilms ask for ads again.
            presenter.banners = null;
            ((FFilmListVInterface) presenter.getView()).showNoBannerData();
        }
    }
}
