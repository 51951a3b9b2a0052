/*
 * Forwards a click on a member-card row to DiscoveryViewModel.openMemberCard with its position;
 * the position and card-number checks happen there.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class MemberCardClickListener implements AdapterItemListener {
    final DiscoveryViewModel viewModel;

    MemberCardClickListener(DiscoveryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(int position) {
        viewModel.openMemberCard(position);
    }
}
