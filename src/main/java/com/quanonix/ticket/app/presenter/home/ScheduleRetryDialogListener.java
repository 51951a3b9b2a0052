/*
 * Only onConfirm is overridden, and it calls loadSchedules on the presenter passed to the
 * constructor, so confirming requests the schedule list again.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

/**
 * The dialog about a show that can no longer be booked: confirming loads the schedules again.
 */
class ScheduleRetryDialogListener implements DialogActionListener {
    final FilmShowPresenter presenter;

    ScheduleRetryDialogListener(FilmShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {
        presenter.loadSchedules();
    }
}
