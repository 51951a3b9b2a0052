/*
 * Drives the presenter's loading state around a schedule request. onPreExecute sets a title and
 * the loading flag, success clears the flag and hands the data on, and failure clears it and
 * publishes an empty error page.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class ScheduleLoadCallback extends EmptyPayCallback<ScheduleListMo> {
    final FilmShowPresenter presenter;

    ScheduleLoadCallback(final FilmShowPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFail(final int n, final int n2, final String s) {
        super.onFail(n, n2, s);
        this.presenter.isLoading.set(false);
        final PageState pageState = new PageState();
        // The server message becomes the error title, and a fixed entry from the presenter's
        // strings is used when that message is null.
        pageState.setTitle(s == null ? (String) this.presenter.strings.get(119) : s);
        pageState.setEmpty(true);
        this.presenter.errorState.set(pageState);
    }

    @Override
    public void onPreExecute() {
        this.presenter.title.set(this.presenter.strings.get(118));
        this.presenter.isLoading.set(true);
    }

    @Override
    public void onSuccess(final ScheduleListMo scheduleListMo) {
        this.presenter.isLoading.set(false);
        this.presenter.onScheduleLoaded(scheduleListMo);
    }
}
