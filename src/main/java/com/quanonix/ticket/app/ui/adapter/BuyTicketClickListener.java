/*
 * Debounced click handler that hands the click to the schedule row holder's onClickBtnBuyTicket.
 * doClick is overridden instead of onClick because DebouncingOnClickListener drops clicks until
 * its posted re-enable runs.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyTicketClickListener extends DebouncingOnClickListener {
    final SelectCinemaShowListAdapter$ScheduleViewHolder$$ViewBinder binder;
    final SelectCinemaShowListAdapter.ScheduleViewHolder holder;

    BuyTicketClickListener(SelectCinemaShowListAdapter$ScheduleViewHolder$$ViewBinder binder, SelectCinemaShowListAdapter.ScheduleViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClickBtnBuyTicket(view);
    }
}
