/*
 * Base presenter for the film list: attachView stores the view and keeps the saved-state Bundle in
 * arguments, while the data holder is built from a filter by ActionLoader only when a subclass
 * calls initPresenter. Loading, paging state, clicks and the progress and error views are subclass
 * work, and no detach wrapper is declared, so detaching goes through Mosby's inherited detachView.
 */
package com.quanonix.ticket.app.presenter.base;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.logic.CinemaShowDataHolder;
import com.quanonix.ticket.app.presenter.logic.loader.ActionLoader;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

public abstract class FilmListPresenter extends MvpBasePresenter<FFilmListVInterface> {
    /**
     * Null until initPresenter runs; each call replaces it.
     */
    protected CinemaShowDataHolder presenter;

    protected Bundle arguments;

    public void attachView(FFilmListVInterface viewInterface, Bundle savedInstanceState) {
        super.attachView(viewInterface);
        initArguments(savedInstanceState);
    }

    protected void initPresenter(String filter) {
        presenter = ActionLoader.createAction(filter);
    }

    /**
     * Stores the Bundle reference itself, so arguments is null whenever attachView receives null.
     */
    protected void initArguments(Bundle bundle) {
        arguments = bundle;
    }

    public abstract void setRequestCode(int requestCode);
    public abstract void onViewClick(View view, int position);
    public abstract void showFilm(FilmSimpleVo filmVo);
    protected abstract void showLoading();
    protected abstract void hideLoading();
    protected abstract void showEmpty();
    protected abstract void loadData();
    public abstract void clearFilms();
    public abstract void refresh();
    public abstract void onItemClick(int position);
    public abstract boolean isLoading();
    public abstract boolean isRefreshable();
    public abstract boolean hasMore();
    protected abstract void showError();

    protected abstract void restoreState(Bundle savedInstanceState);

    public abstract void onItemLongClick(View view, int position);
    public abstract void showProgress();
    public abstract void hideProgress();
    public abstract void showNetworkError();
}
