package com.quanonix.ticket.app.ui.callback;

import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

/**
 * The listener handed to the cinema schedule rows of CinemaListScheduleAdapter: told which
 * schedule was tapped (a "more" entry too, which the listener must tell apart).
 */
public interface ScheduleClickListener2 {

    void onScheduleClick(ScheduleVo schedule);
}
