/*
 * Consumes a stream of films: each one not yet wanted is marked via updateAsWanted, and the
 * adapter is notified once at completion rather than per film.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

import rx.Subscriber;

/**
 * The film marked "want to see" on its detail page shows as wanted in the list: it is updated,
 * and the list redrawn once all are through.
 */
class FilmSubscriber extends Subscriber<FilmSimpleVo> {

    final FilmListAdapter adapter;

    FilmSubscriber(FilmListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNext(FilmSimpleVo film) {
        if (!film.isWantToSee()) {
            film.updateAsWanted();
        }
    }

    @Override
    public void onCompleted() {
        adapter.notifyDataSetChanged();
    }

    /**
     * An error ends the stream without onCompleted, so films already marked are not redrawn.
     */
    @Override
    public void onError(Throwable e) {
    }
}
