/*
 * Service callback that turns the model ads into AdVo view items and writes them straight to the
 * presenter's view field.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the banner ads of the articles tab to its view; a failure clears them.
 */
class BannerCallback implements ServiceCallback<List<AdvertisementMo>> {
  final HomePresenter presenter;

  BannerCallback(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onPreExecute() {
  }

  @Override
  public void onHit(boolean fromCache, List<AdvertisementMo> ads) {
    // Only a cache hit is shown right away. A hit that is not from the cache is ignored here.
    if (fromCache) {
      onSuccess(ads);
    }
  }

  @Override
  public void onSuccess(List<AdvertisementMo> ads) {
    List<AdVo> adVos = new ArrayList<>();
    // A null list becomes an empty one, so the view gets an empty list on success and null only on
    // failure.
    if (ads != null) {
      for (AdvertisementMo ad : ads) {
        adVos.add(new AdVo(ad));
      }
    }
    // Uses presenter.view directly. Nothing here checks that the view is still present.
    presenter.view.setAds(adVos);
  }

  @Override
  public void onFail(int resultCode, int returnCode, String returnMessage) {
    presenter.view.setAds(null);
  }
}
