/*
 * Debounced click handler that passes the clicked view to the cinema row holder's
 * onClickCinemaItemBtn. DebouncingOnClickListener filters out repeat taps before doClick is
 * reached, so a burst of taps triggers the holder once.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 影院列表点击事件
 * */
class CinemaItemBtnClickListener extends DebouncingOnClickListener {
    final SelectCinemaShowListAdapter$ViewHolder$$ViewBinder binder;
    final SelectCinemaShowListAdapter.ViewHolder holder;

    CinemaItemBtnClickListener(SelectCinemaShowListAdapter$ViewHolder$$ViewBinder binder, SelectCinemaShowListAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClickCinemaItemBtn(view);
    }
}
