/*
 * Adapts FilmListPresenter to the film tab. The tab hands over its activity and its view through
 * attachActivity and bindView, and each listener method forwards one event to an inherited call.
 */
package com.quanonix.ticket.app.presenter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.app.presenter.base.FilmListPresenter;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;

/**
 * The film list presenter base of the film tab: the activity it opens screens from, and the
 * names the tab's listeners call.
 */
public abstract class BaseFilmListPresenter extends FilmListPresenter {
    protected Context activity;

    /**
     * Held as given for opening screens; nothing in this class clears it when the view is
     * detached.
     */
    public void attachActivity(Context activity) {
        this.activity = activity;
    }

    /**
     * attachView under the name the tab uses.
     */
    public void bindView(FFilmListVInterface viewInterface, Bundle savedInstanceState) {
        attachView(viewInterface, savedInstanceState);
    }

    /**
     * The tab's view is gone: the view is let go.
     */
    public void onHidden(boolean hidden) {
        // Only hiding detaches, with false passed to detachView. Becoming visible again does not
        // reattach here, so attaching again is left to bindView.
        if (hidden) {
            detachView(false);
        }
    }

    /** A banner was tapped. */
    public void onBannerPageChanged(int position) {
        // The position is forwarded to the inherited setRequestCode unchanged.
        setRequestCode(position);
    }

    /** A poster of the hot gallery was tapped. */
    public void onGalleryImageClicked(View view, int position) {
        onViewClick(view, position);
    }

    /** A poster of the coming gallery was tapped. */
    public void onSecondGalleryImageClicked(View view, int position) {
        onItemLongClick(view, position);
    }
}
