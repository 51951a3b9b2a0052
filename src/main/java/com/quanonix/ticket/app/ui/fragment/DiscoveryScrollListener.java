/*
 * Links the discovery list's scroll state to its refresh layout, so a pull-down can't start a
 * refresh while the list is moving.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.support.v7.widget.RecyclerView;

class DiscoveryScrollListener extends RecyclerView.OnScrollListener {
  final DiscoveryFragment fragment;

  DiscoveryScrollListener(DiscoveryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // pull-to-refresh is only allowed while the list is idle
    if (newState == 0) {
      // 0 is RecyclerView.SCROLL_STATE_IDLE; dragging and settling both take the else branch.
      fragment.binding.refreshLayout.setEnabled(true);
    } else {
      fragment.binding.refreshLayout.setEnabled(false);
    }
  }
}
