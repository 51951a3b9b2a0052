package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

/**
 * Banner result handler; both onHit with success and onSuccess render the banners, so a service
 * calling both renders twice.
 */
class BannerCallback implements ServiceCallback<List<BannerMo>> {

    final CinemaListPresenter presenter;

    BannerCallback(CinemaListPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onHit(boolean success, List<BannerMo> bannerList) {
        // A failed onHit does nothing here; only onFail shows the no-banner state.
        if (presenter.isViewAttached()&&success) {
            presenter.showBanners(bannerList);
        }
    }

    @Override
    public void onSuccess(List<BannerMo> bannerList) {
        if (presenter.isViewAttached()) {
            presenter.showBanners(bannerList);
        }
    }

    @Override
    public void onFail(int id, int errorCode, String errorMsg) {
        if (presenter.isViewAttached()) {
            ((FCinemaListVInterface) presenter.getView()).showNoBannerData();
        }
    }
}
