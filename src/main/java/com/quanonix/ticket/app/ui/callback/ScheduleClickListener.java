package com.quanonix.ticket.app.ui.callback;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

/**
 * Told which schedule of which cinema was tapped; the screen hands the tap on to its presenter.
 */
public interface ScheduleClickListener {

    /** Hands the given values (the cinema and the schedule of a tap) on to the presenter. */
    void notifyPresenter(Object... params);

    /** Told when the data behind the rows changed. */
    void onDataChanged(Object data);

    default void onScheduleClick(CinemaVo cinema, ScheduleVo schedule) {
        notifyPresenter(cinema, schedule);
    }
}
