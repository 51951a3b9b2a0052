package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.common.widget.banner.BannerView;

/**
 * Sends banner taps to cinemaPresenter, which must already exist.
 */
class CinemaBannerListener implements BannerView.BannerListener {
  final CinemaFragment fragment;

  CinemaBannerListener(CinemaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBannerPageChanged(int pageNo) {
    fragment.cinemaPresenter.onItemClick(pageNo);
  }
}
