/*
 * Reports the discovery request's progress back to DiscoveryViewModel. It shows the
 * pull-to-refresh indicator only when the full loading indicator is off. When the request ends it
 * clears whichever indicator is showing. On success it hands the result to onDiscoveryLoaded.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class DiscoveryCallback extends EmptyPayCallback<DiscoveryInfoMo> {
    final DiscoveryViewModel viewModel;

    DiscoveryCallback(DiscoveryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (!viewModel.loading.get()) {
            viewModel.refreshing.set(true);
        }
    }

    @Override
    public void onSuccess(DiscoveryInfoMo discoveryMo) {
        super.onSuccess(discoveryMo);
        // Set on failure as well; while it is true, refreshCinema does not reload until the cinema
        // changes.
        viewModel.pendingRefresh = true;
        if (!viewModel.loading.get()) {
            viewModel.refreshing.set(false);
        } else {
            viewModel.loading.set(false);
        }
        viewModel.onDiscoveryLoaded(discoveryMo);
    }

    @Override
    public void onFail(int operationType, int errorCode, String errorMessage) {
        super.onFail(operationType, errorCode, errorMessage);
        viewModel.pendingRefresh = true;
        if (!viewModel.loading.get()) {
            viewModel.refreshing.set(false);
        } else {
            viewModel.loading.set(false);
        }
        // Passes the error message and the network-error image to emptyState through
        // LoginParamsBinder.
        LoginParamsBinder.configure(viewModel.emptyState, errorMessage, true, true, R.mipmap.net_work_error);
    }
}
