/*
 * Receives the lock-seats result for the seat presenter and shows locking progress, success or
 * failure on the view. Nothing happens while the view is detached.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

/**
 * 锁座回调
 */
class LockSeatsCallback extends EmptyPayCallback<LockSeatsMo> {
    final com.quanonix.ticket.app.presenter.membercard.SeatPresenter presenter;

    LockSeatsCallback(com.quanonix.ticket.app.presenter.membercard.SeatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.isViewAttached()) {
            presenter.getView().lockingSeat();
        }
    }

    @Override
    public void onSuccess(LockSeatsMo result) {
        if (presenter.isViewAttached()) {
            // The stored lock pairs the server result with the seats selected at this moment.
            // checkSeatPairing later compares against it, and while it is set isSeatValid asks
            // before leaving.
            presenter.lockSeatsVo = new LockSeatsVo(result, presenter.selectedSeats);
            presenter.getView().lockSeatSuccess();
        }
    }

    @Override
    public void onFail(int rpcId, int httpCode, String exceptionMsg) {
        if (presenter.isViewAttached()) {
            presenter.getView().lockSeatFail(exceptionMsg);
        }
    }
}
