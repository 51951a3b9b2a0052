/*
 * Abstract step between CinemaListPresenter and its subclass. It turns the loading-finished hook
 * into a banner load and keeps the screen's context.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Context;

/**
 * The cinema list presenter base with the banners above the list, under the name its subclass
 * extends.
 */
public abstract class A3CinemalistPresenter extends CinemaListPresenter {

    public abstract void loadBanners();

    /**
     * The cinema tab calls this right after loadData when the city changes: the banners of the
     * new city load with its cinemas.
     */
    @Override
    public void hideLoading() {
        // Overrides without calling super, so whatever the base class's hideLoading does is
        // replaced by the banner load.
        loadBanners();
    }

    /** The screen's activity, for the screens the presenter opens. */
    protected Context activity;

    public void setActivity(Context activity) {
        this.activity = activity;
    }
}
