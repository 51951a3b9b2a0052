/*
 * Forwards each banner page change on the film screen to the presenter's onBannerPageChanged,
 * passing the page number unchanged.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.common.widget.banner.BannerView;

class FilmBannerListener implements BannerView.BannerListener {
  final FilmFragment fragment;

  FilmBannerListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBannerPageChanged(int pageNo) {
    fragment.presenter.onBannerPageChanged(pageNo);
  }
}
