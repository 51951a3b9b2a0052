/*
 * Lifecycle hooks for the cinema screen: showing resyncs city and location, while hiding shows the
 * location-failure toast only if the fragment is attached, visible and skipRefresh is still false,
 * then sets skipRefresh so the toast appears once.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.event.listener.LifecycleListener;
import com.quanonix.ticket.common.util.CommonHelper;

class CinemaLocationListener implements LifecycleListener {
  final CinemaFragment fragment;

  CinemaLocationListener(CinemaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onShow() {
    fragment.syncCityAndLocation();
  }

  @Override
  public void onHide() {
    if (fragment.isAdded() && !fragment.isHidden() && !fragment.skipRefresh) {
      CommonHelper.getInstance().showToast(
              fragment.getActivity(),
              fragment.getResources().getString(R.string.location_fail_toast));
      fragment.skipRefresh = true;
    }
  }
}
