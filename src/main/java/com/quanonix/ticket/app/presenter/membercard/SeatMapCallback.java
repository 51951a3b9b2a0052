/*
 * Turns a seat-map response into view updates. A non-empty sections list resets the selection,
 * builds flag seat sections through the presenter and sends them to the view, then shows any
 * notice and any unpaid order. A null result or an empty sections list yields the empty-list view,
 * and failures show their message.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class SeatMapCallback extends EmptyPayCallback<SeatMapMo> {
    final SeatPresenter presenter;

    SeatMapCallback(SeatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.isViewAttached()) {
            presenter.getView().loadingSeat();
        }
    }

    @Override
    public void onSuccess(SeatMapMo result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        if (result != null && !CommonHelper.getInstance().isEmpty(result.sections)) {
            // Clearing first means every reloaded map starts with no seats chosen.
            presenter.selectedSeats.clear();
            presenter.flagSeatMaps = presenter.computeFlagSeats(result);
            if (presenter.flagSeatMaps == null) {
                // No section has seats.
                presenter.getView().receiveEmptySeatList();
                return;
            }
            presenter.getView().receiveSeatList(presenter.flagSeatMaps);
            presenter.showNoticeIfNeeded(result.notice);
            presenter.checkUnPaidOrders(result.unpaidOrders);
        } else {
            presenter.getView().receiveEmptySeatList();
        }
    }

    @Override
    public void onFail(int rpcId, int httpCode, String exceptionMsg) {
        if (presenter.isViewAttached()) {
            // An rpcId of 3 sends the view to loginCancel instead of showing exceptionMsg.
            if (rpcId == 3) {
                presenter.getView().loginCancel();
            } else {
                presenter.getView().receiveSeatListFail(exceptionMsg);
            }
        }
    }
}
