/*
 * Opens the activity detail screen for a tapped entry in the presenter's activities list, passing
 * both the current cinema and the tapped activity. The list is only checked for emptiness, so
 * position must be a valid index into it.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.app.presenter.args.ActivityCinemaBuilder;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.factory.ComponentFactory;

class ItemSelectListener implements AdapterItemListener {
    final FilmShowPresenter presenter;
    ItemSelectListener(FilmShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        if ( !CommonHelper.getInstance().isEmpty(presenter.activities.get().items)) {
            ComponentFactory.createCinemaActivityDetail().params(ActivityCinemaBuilder.newBuilder().setCinema(presenter.cinema.get())
                    .setActivity(presenter.activities.get().items.get(position))).go(presenter.activity);
        }
    }
}
