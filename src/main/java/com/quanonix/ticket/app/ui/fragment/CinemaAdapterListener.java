package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.app.ui.callback.CinemaScreenCallback;

/**
 * Passes district and filter selections straight to cinemaPresenter, leaving the positions
 * unchanged.
 */
class CinemaAdapterListener implements CinemaScreenCallback {
  final CinemaFragment fragment;

  CinemaAdapterListener(CinemaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDistrictSelected(int position) {
    fragment.cinemaPresenter.onDistrictSelected(position);
  }

  @Override
  public void onFilterSelected(int position) {
    fragment.cinemaPresenter.onFilterSelected(position);
  }
}
