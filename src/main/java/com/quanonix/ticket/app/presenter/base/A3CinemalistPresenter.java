package com.quanonix.ticket.app.presenter.base;

/**
 * The cinema list presenter base with the banners above the list, under the name its subclass
 * extends.
 */
public abstract class A3CinemalistPresenter extends CinemaListPresenter {

    public abstract void loadBanners();

    /**
     * The list screen shows its own loading state; there is nothing to hide here.
     */
    @Override
    protected void hideLoading() {
    }
}
