/*
 * Confirm handler for the lock-timeout dialog. It returns the user to SeatActivity with the
 * current cinema and schedule and closes the goods screen, while cancelling does nothing.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;

import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class SeatNavigator implements OrderInfoCallbackMarker {

    final GoodsOrderPresenter host;

    SeatNavigator(GoodsOrderPresenter presenter) {
        this.host = presenter;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(this.host.activity, SeatActivity.class);
        intent.putExtra("selectCinema", this.host.goodsView.cinema);
        intent.putExtra("schudele", this.host.goodsView.schedule);
        intent.setFlags(67108864);
        this.host.activity.startActivity(intent);
        // The goods activity finishes right after starting SeatActivity, so it does not stay
        // behind the seat screen.
        this.host.activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
