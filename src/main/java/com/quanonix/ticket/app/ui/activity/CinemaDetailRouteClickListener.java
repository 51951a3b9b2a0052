/*
 * Opens order selection for the cinema shown in the detail screen. Because it implements
 * View.OnClickListener directly, clicks are not debounced.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.app.presenter.args.OrderSelectionBridge;
import com.quanonix.ticket.factory.ComponentFactory;

class CinemaDetailRouteClickListener implements View.OnClickListener {
    final CinemaDetailActivity activity;

    CinemaDetailRouteClickListener(CinemaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // activity.cinema is read at click time, so the bridge carries whatever cinema the
        // activity holds when tapped.
        ComponentFactory.createOrderSelectionNavigator()
                        .params(OrderSelectionBridge.create()
                                .setCinema(activity.cinema)).go(activity);
    }
}
