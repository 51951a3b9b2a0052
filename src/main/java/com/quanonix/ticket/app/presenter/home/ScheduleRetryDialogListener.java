package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.dialog.RetryDialogListener;

class ScheduleRetryDialogListener implements RetryDialogListener {
    final FilmShowPresenter presenter;

    ScheduleRetryDialogListener(final FilmShowPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRetry() {
        this.presenter.loadSchedules();
    }
}
