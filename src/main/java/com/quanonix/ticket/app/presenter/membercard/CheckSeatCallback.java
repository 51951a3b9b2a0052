/*
 * Handles the result of an unlock-seats request sent by the presenter. The shouldCheck flag
 * decides whether the view sees any check progress at all. When the flag is set and the unlock
 * succeeds, the current selection is locked again through lockSeatsCallback, so unlocking and
 * relocking run as one flow.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.app.presenter.util.SeatFlagHelper;

class CheckSeatCallback extends EmptyPayCallback<BaseMo> {
    final boolean shouldCheck;
    final com.quanonix.ticket.app.presenter.membercard.SeatPresenter presenter;

    CheckSeatCallback(com.quanonix.ticket.app.presenter.membercard.SeatPresenter presenter, boolean shouldCheck) {
        this.presenter = presenter;
        this.shouldCheck = shouldCheck;
    }

    @Override
    public void onPreExecute() {
        if (presenter.isViewAttached() && shouldCheck) {
            presenter.getView().isCheckSeat();
        }
        super.onPreExecute();
    }

    @Override
    public void onSuccess(BaseMo result) {
        if (presenter.isViewAttached() && shouldCheck) {
            presenter.getView().isCheckSeatSuccess();
            // Relocks with the presenter's current cinema, schedule and selectedSeats. The reply
            // goes to LockSeatsCallback, which replaces lockSeatsVo.
            presenter.seatService.lockSeats(hashCode(),
                    presenter.cinemaVo.getCinemaLinkId(),
                    presenter.scheduleVo.getScheduleId(),
                    SeatFlagHelper.getInstance().seatIdsJoined(presenter.selectedSeats),
                    presenter.scheduleVo.getScheduleKey(),
                    presenter.lockSeatsCallback);
        }
        super.onSuccess(result);
    }

    @Override
    public void onFail(int rpcId, int httpCode, String exceptionMsg) {
        if (presenter.isViewAttached() && shouldCheck) {
            presenter.getView().isCheckSeatFail();
        }
        super.onFail(rpcId, httpCode, exceptionMsg);
    }
}
