/*
 * Mosby presenter base for the coupon list. bindView must run before any loading, because it
 * attaches the view that the subclass's methods report to.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;

/**
 * Base for a member card's coupon list: the view is attached, then initData reads the card from
 * the saved state or the intent.
 */
public abstract class BaseCouponListPresenter extends MvpBasePresenter<ACouponListVInterface> {

    public void bindView(ACouponListVInterface viewInterface, Bundle savedInstanceState, Intent intent) {
        // The view is attached first, so initData can already reach it.
        super.attachView(viewInterface);
        initData(savedInstanceState, intent);
    }

    /**
     * The screen goes away: the view is let go.
     */
    public void release(boolean cancel) {
        // Passes the negation to Mosby's retainInstance flag. release(true) detaches with
        // retainInstance false, and release(false) with true.
        detachView(!cancel);
    }

    protected abstract void initData(Bundle savedInstanceState, Intent intent);

    /**
     * Receives the state bundle and returns a Bundle to save. What goes into it is up to the
     * subclass.
     */
    public abstract Bundle extractBundle(Bundle outState);

    /**
     * @param force true for a pull-to-refresh, which the view shows differently
     */
    public abstract void loadCoupons(boolean force);

    public abstract void loadData();
}
