package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.app.ui.callback.CinemaScreenCallback;

/**
 * Passes the cinema and goods taps of the cinema list straight to cinemaPresenter, leaving the
 * positions unchanged.
 */
class CinemaAdapterListener implements CinemaScreenCallback {
  final CinemaFragment fragment;

  CinemaAdapterListener(CinemaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCinemaClick(int position) {
    fragment.cinemaPresenter.setRequestCode(position);
  }

  @Override
  public void onGoodsClick(int position) {
    fragment.cinemaPresenter.selectCinema(position);
  }
}
