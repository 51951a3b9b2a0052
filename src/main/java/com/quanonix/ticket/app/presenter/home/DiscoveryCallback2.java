/*
 * Receives the discovery request that refreshData makes in create mode. On success it clears
 * loading and shows the returned cards or the empty state. On failure it clears loading and shows
 * the message with the network-error image and the button flag set. It also finishes the activity
 * when errorType is 3.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

/**
 * Callback for discovery info.
 */
class DiscoveryCallback2 extends EmptyPayCallback<DiscoveryInfoMo> {
    final MemberCardPresenter presenter;

    DiscoveryCallback2(MemberCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        presenter.isLoading.set(true);
    }

    @Override
    public void onSuccess(DiscoveryInfoMo discoveryInfo) {
        super.onSuccess(discoveryInfo);
        presenter.isLoading.set(false);
        presenter.showDiscoveryCards(discoveryInfo);
    }

    @Override
    public void onFail(int errorType, int code, String message) {
        super.onFail(errorType, code, message);
        presenter.isLoading.set(false);
        if (errorType == 3) {
            presenter.finishActivity();
        }
        presenter.showError(message, true, R.mipmap.net_work_error);
    }
}
