package com.quanonix.ticket.app.presenter.base;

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
        loadBanners();
    }
}
