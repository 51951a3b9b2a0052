/*
 * Click listener that launches the article detail screen for a result with request code 201, so
 * the seat activity can match the reply.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.factory.ComponentFactory;

class SeatCardClickListener implements View.OnClickListener {
    final SeatActivity activity;

    SeatCardClickListener(SeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ComponentFactory.getArticleDetailLauncher().goForResult(this.activity, 201);
    }
}
