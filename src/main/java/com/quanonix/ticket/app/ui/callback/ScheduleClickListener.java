package com.quanonix.ticket.app.ui.callback;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

/**
 * Told which schedule of which cinema was tapped.
 */
public interface ScheduleClickListener {

    void onScheduleClick(CinemaVo cinema, ScheduleVo schedule);
}
