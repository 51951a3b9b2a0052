/*
 * Stores a tapped position as the presenter's selected date index, then redraws schedules for it.
 * The field is written before refreshSchedules receives it.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class SchedulePositionListener implements AdapterItemListener {
    final FilmShowPresenter presenter;

    SchedulePositionListener(final FilmShowPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(final int n) {
        this.presenter.selectedDateIndex = n;
        this.presenter.refreshSchedules(this.presenter.selectedDateIndex);
    }
}
