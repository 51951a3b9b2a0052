/*
 * Groups the goods, schedule, cinema and locked seats of one seat order into a single bean marked
 * @IntentData. All four fields are public and start as null.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

@IntentData
public class SeatOrderParams {

    public GoodVo good;

    public ScheduleVo schedule;

    public CinemaVo cinema;

    public LockSeatsVo lockSeats;

}
