/*
 * Lifecycle listener for the film screen that refreshes the cinema location each time onShow
 * fires, while onHide does nothing.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.common.event.listener.LifecycleListener;

class FilmAuthCallback implements LifecycleListener {
  final FilmFragment fragment;

  FilmAuthCallback(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onShow() {
    fragment.refreshCinemaLocation();
  }

  @Override
  public void onHide() {
  }
}
