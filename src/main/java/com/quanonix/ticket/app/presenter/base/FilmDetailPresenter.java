/*
 * Base presenter for the film detail screen: attach(Context) keeps a Context for subclasses, and
 * attachView stores the view, then passes intent, saved state and a map of classes keyed by int to
 * initData. The two attach calls are independent, so a subclass that uses context needs attach to
 * have been called first.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.ui.callback.FilmDetailListener;

public abstract class FilmDetailPresenter extends MvpBasePresenter<AFilmDetailVInterface> {

    /** The screen, for the dialogs and screens the presenter opens itself. */
    protected Context context;

    /**
     * Separate from attachView; context stays null until this is called, and a later call replaces
     * it.
     */
    public void attach(Context context) {
        this.context = context;
    }

    public void attachView(AFilmDetailVInterface viewInterface, Intent intent, Bundle bundle, SparseArray<Class<?>> receiverMap) {
        super.attachView(viewInterface);
        initData(intent, bundle, receiverMap);
    }

    protected abstract void initData(Intent intent, Bundle bundle, SparseArray<Class<?>> receiverMap);

    public abstract void selectTab(int index);
    protected abstract Bundle extractBundle(Bundle outState);
    public abstract void loadDataForPage(int page);
    protected abstract void loadData();
    public abstract void refresh();
    public abstract void onItemClick(int position);

    public abstract void setListener(String cinemaId, String filmId, FilmDetailListener filmDetailListener);

    public abstract void showEmpty();
    public abstract void showLoading();
    public abstract void hideLoading();
    public abstract void showProgress();
    public abstract void showError();

    /**
     * attachView under the name the screens use.
     */
    public void bindView(AFilmDetailVInterface viewInterface, Intent intent, Bundle bundle, SparseArray<Class<?>> receiverMap) {
        attachView(viewInterface, intent, bundle, receiverMap);
    }

    /**
     * The screen goes away: the view is let go.
     */
    public void release(boolean cancel) {
        // cancel true maps to retainInstance false, and false to true.
        detachView(!cancel);
    }
}
