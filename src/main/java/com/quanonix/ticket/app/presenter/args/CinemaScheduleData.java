/*
 * Plain value holder for a cinema and a schedule, each field tagged with the extra key
 * CinemaScheduleBuilder reads and writes.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

@IntentData
public class CinemaScheduleData {

    @ExtraKey("selectCinema")
    public CinemaVo cinema;

    @ExtraKey("schudele")
    public ScheduleVo schedule;
}
