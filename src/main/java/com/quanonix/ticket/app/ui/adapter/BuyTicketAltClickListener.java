/*
 * Debounced click handler that forwards a click to the schedule row holder's onClickBtnBuyTicket.
 * ButterKnife's DebouncingOnClickListener calls doClick only while clicks are enabled and
 * re-enables them by posting to the view, so rapid double taps reach the holder once.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyTicketAltClickListener extends DebouncingOnClickListener {
    final SelectCinemaShowListAdapter$ScheduleViewHolder$$ViewBinder binder;
    final SelectCinemaShowListAdapter.ScheduleViewHolder holder;

    BuyTicketAltClickListener(SelectCinemaShowListAdapter$ScheduleViewHolder$$ViewBinder binder, SelectCinemaShowListAdapter.ScheduleViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClickBtnBuyTicket(view);
    }
}
