package com.quanonix.ticket.app.presenter.base;

import android.app.Activity;

/**
 * The cinema list presenter base with the banners above the list, under the name its subclass
 * extends.
 */
public abstract class A3CinemalistPresenter extends CinemaListPresenter {

    /** The screen the list opens the goods of a cinema from; the cinema tab sets it. */
    protected Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public abstract void loadBanners();

    /**
     * The cinema tab calls this right after loadData when the city changes: the banners of the
     * new city load with its cinemas.
     */
    @Override
    public void hideLoading() {
        loadBanners();
    }
}
