/*
 * Timer callback from startLocating: when the 12-second timer fires, it stops the presenter's
 * locator, and does nothing if none is running.
 */
package com.quanonix.ticket.app.presenter.home;

import rx.functions.Action1;

class TimeoutAction implements Action1 {
    final CityLocationPresenter presenter;

    TimeoutAction(CityLocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // The raw Action1 receives the timer's Long tick, which onTimeout does not use.
        onTimeout((Long) o);
    }

    public void onTimeout(Long aLong) {
        presenter.stopLocating();
    }
}
