/*
 * Handles a tap on a schedule row: the row at the tapped position is booked through the presenter
 * only while its show time is still open for sale.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;

class ScheduleItemClickListener implements AdapterItemListener {
    final FilmShowPresenter presenter;

    ScheduleItemClickListener(final FilmShowPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(final int n) {
        // Positions the presenter reports as having no schedule are ignored before the list is
        // indexed.
        if (!this.presenter.hasNoScheduleAt(n)) {
            final ScheduleVo scheduleVo = this.presenter.schedules.get().items.get(n);
            // A row without a show time does nothing, neither booking nor showing an error.
            if (!CommonHelper.getInstance().isEmpty(scheduleVo.getShowTime())) {
                // A show that has started, or starts within the presenter's beforeSoldTime window,
                // brings up the error state instead of an order.
                if (!DateUtils.isExpiringWithin(scheduleVo.getShowTime(), this.presenter.beforeSoldTime) && !DateUtils.isExpired(scheduleVo.getShowTime())) {
                    this.presenter.startOrder(scheduleVo);
                } else {
                    this.presenter.showErrorState();
                }
            }
        }
    }
}
