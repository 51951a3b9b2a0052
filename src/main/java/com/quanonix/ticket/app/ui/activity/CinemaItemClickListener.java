/*
 * Click listener for one date item that reads the holder's position at click time and passes it to
 * the holder's date-selected listener.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class CinemaItemClickListener implements View.OnClickListener {
    final SelectCinemaShowActivtiy.DateItemHolder holder;

    CinemaItemClickListener(SelectCinemaShowActivtiy.DateItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.holder.listener.onDateSelected(this.holder.position);
    }
}
