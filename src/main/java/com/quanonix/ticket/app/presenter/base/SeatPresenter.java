/*
 * Base presenter for the seat selection screen: attachView stores the view, then a private
 * initData passes saved state, intent and a SafeHandler to handleIntent and follows with loadData
 * and refresh, so every attach both loads and refreshes. Subclasses handle seat picking through
 * selectSeats, which gets the list of chosen FlagSeatMo seats and a count, plus buying, cancelling
 * and the progress and error views.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.seat.model.FlagSeatMo;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.common.callbackDiscreteness.SafeHandler;

import java.util.List;

public abstract class SeatPresenter extends MvpBasePresenter<ASeatVInterface> {
    /**
     * Public static limits; this class reads neither, so any check against them is in subclasses
     * or screens.
     */
    public static final int MAX_SEATS = 2000;

    public static final int MAX_SELECT = 200;

    public void attachView(ASeatVInterface viewInterface, Bundle bundle, Intent intent, SafeHandler safeHandler) {
        super.attachView(viewInterface);
        initData(bundle, intent, safeHandler);
    }

    private void initData(Bundle bundle, Intent intent, SafeHandler safeHandler) {
        // The SafeHandler reaches subclasses only through handleIntent, so a subclass that needs
        // it later has to keep it there.
        handleIntent(bundle, intent, safeHandler);
        loadData();
        refresh();
    }

    public abstract Bundle extractBundle(Bundle outState);
    public abstract void loadData();
    public abstract void refresh();
    public abstract void cancelSeat();

    public abstract void setRequestCode(int requestCode);

    public abstract void showNetworkError();
    public abstract void showProgress();

    public abstract void showBuyDialog();

    public abstract void hideProgress();
    public abstract void showLoading();
    public abstract boolean isSeatValid();
    public abstract void showEmpty();
    public abstract void showError();
    protected abstract void handleIntent(Bundle bundle, Intent intent, SafeHandler safeHandler);
    public abstract void selectSeats(List<FlagSeatMo> selectedSeatList,  int count);

    /**
     * attachView under the name the screens use.
     */
    public void bindView(ASeatVInterface viewInterface, Bundle bundle, Intent intent, SafeHandler safeHandler) {
        attachView(viewInterface, bundle, intent, safeHandler);
    }

    /**
     * The screen goes away: the view is let go.
     */
    public void onDestroy(boolean isFinishing) {
        // isFinishing true maps to retainInstance false, and false to true.
        detachView(!isFinishing);
    }
}
