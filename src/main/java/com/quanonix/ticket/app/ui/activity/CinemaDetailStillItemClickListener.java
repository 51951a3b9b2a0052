/*
 * Passes debounced clicks on a still item to the activity's ViewHolder rather than to the
 * activity. It hands over the clicked view so the holder can act on that item.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CinemaDetailStillItemClickListener extends DebouncingOnClickListener {
    final CinemaDetailActivity$ViewHolder$$ViewBinder binder;
    final CinemaDetailActivity.ViewHolder holder;

    CinemaDetailStillItemClickListener(CinemaDetailActivity$ViewHolder$$ViewBinder binder, CinemaDetailActivity.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClickStillItem(view);
    }
}
