/*
 * Receives the banner advertisement reply for CinemaHomeViewModel, wraps each AdvertisementMo in
 * an AdVo on the view model's ads list, sets hasAds and raises binding changes. A usable cached
 * hit goes through the same success path, and a failure clears hasAds.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

class AdvertisementCallback implements ServiceCallback<List<AdvertisementMo>>{

  final CinemaHomeViewModel presenter;

  AdvertisementCallback(CinemaHomeViewModel cinemaHomePresenter) {
    this.presenter = cinemaHomePresenter;
  }

  @Override
  public void onPreExecute() {}

  @Override
  public void onHit(boolean b, List<AdvertisementMo> ads) {
    // A false flag is ignored, so only a usable cached value reaches the view.
    if (b) {
      onSuccess(ads);
    }
  }

  @Override
  public void onSuccess(List<AdvertisementMo> ads) {
    // A null or empty list leaves any earlier ads in place but marks hasAds false.
    if (ads == null || ads.isEmpty()) {
      presenter.hasAds = false;
    } else {
      presenter.ads = new ArrayList<>(ads.size());
      for (AdvertisementMo ad: ads) {
        presenter.ads.add(new AdVo(ad));
      }

      presenter.hasAds = true;
      // data-binding property ids
      presenter.notifyPropertyChanged(9);
      presenter.notifyPropertyChanged(16);
    }

    // Sent on both success branches, and also by onFail, once hasAds has been set.
    presenter.notifyPropertyChanged(70);
  }

  @Override
  public void onFail(int i, int i1, String s) {
    presenter.hasAds = false;
    presenter.notifyPropertyChanged(70);
  }

}
