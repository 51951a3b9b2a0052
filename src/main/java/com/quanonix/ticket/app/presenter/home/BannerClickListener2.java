/*
 * Forwards a banner tap to AdNavigator with the AdVo at the tapped position in the view model's
 * ads list, so banner positions must match that list's order.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.util.AdNavigator;
import com.quanonix.ticket.common.widget.banner.BannerView;

class BannerClickListener2 implements BannerView.BannerListener {

  final CinemaHomeViewModel presenter;

  BannerClickListener2(CinemaHomeViewModel cinemaHomePresenter) {
    this.presenter = cinemaHomePresenter;
  }

  @Override
  public void onBannerClick(int i) {
    AdNavigator.handleAdClick(presenter.ads.get(i), presenter.activity);
  }

}
