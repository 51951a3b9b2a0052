/*
 * Rx action run when the location timeout fires. Whatever tick value arrives is ignored, and the
 * presenter's onClose ends the request.
 */
package com.quanonix.ticket.app.presenter.booking;

import rx.functions.Action1;

/**
 * Gives up on the location request when no complete fix has come within the timeout.
 */
class LocationTimeoutAction implements Action1<Long> {
    final LocationPresenter presenter;

    LocationTimeoutAction(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Long tick) {
        presenter.onClose();
    }
}
