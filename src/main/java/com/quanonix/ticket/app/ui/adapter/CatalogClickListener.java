/*
 * Debounced click handler for a cinema list row. doClick passes the clicked view to the row
 * holder's onClickCatalog, and DebouncingOnClickListener suppresses clicks that arrive before it
 * re-enables itself.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CatalogClickListener extends DebouncingOnClickListener {
    final SelectCinemaShowListAdapter$ViewHolder$$ViewBinder binder;
    final SelectCinemaShowListAdapter.ViewHolder holder;

    CatalogClickListener(SelectCinemaShowListAdapter$ViewHolder$$ViewBinder binder, SelectCinemaShowListAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClickCatalog(view);
    }
}
