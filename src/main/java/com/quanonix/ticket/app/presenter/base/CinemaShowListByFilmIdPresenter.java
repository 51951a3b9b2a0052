/*
 * Base presenter for the list of shows of one film: attachView stores the view, keeps the saved
 * state in arguments and then builds the data holder from the filter through ActionLoader, so both
 * fields are set once attachView returns.
 */
package com.quanonix.ticket.app.presenter.base;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.logic.CinemaShowDataHolder;
import com.quanonix.ticket.app.presenter.logic.loader.ActionLoader;
import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;

public abstract class CinemaShowListByFilmIdPresenter extends MvpBasePresenter<ACinemaShowListByFilmIdVInterface> {
    protected CinemaShowDataHolder presenter;

    protected Bundle arguments;

    public void attachView(ACinemaShowListByFilmIdVInterface viewInterface, Bundle savedInstanceState, String filter) {
        super.attachView(viewInterface);
        initArguments(savedInstanceState);
        // Runs after initArguments, and each attach swaps in a new holder, dropping the one from
        // an earlier attach.
        initPresenter(filter);
    }

    protected void initPresenter(String filter) {
        presenter = ActionLoader.createAction(filter);
    }

    protected void initArguments(Bundle bundle) {
        arguments = bundle;
    }

    public abstract void selectDay(int index);

    public abstract void updateView(Object... params);

    public abstract void showLoading();

    public abstract void hideLoading();

    public abstract void showEmpty();

    protected abstract void loadData();

    public abstract void refresh();

    public abstract void onItemClick(int position);

    protected abstract void restoreState(Bundle savedInstanceState);

    /**
     * attachView under the name the screens use.
     */
    public void bindView(ACinemaShowListByFilmIdVInterface viewInterface, Bundle savedInstanceState, String filter) {
        attachView(viewInterface, savedInstanceState, filter);
    }

    /**
     * Exposes Mosby's isViewAttached; false before the first attach and after a detach.
     */
    public boolean isAttached() {
        return isViewAttached();
    }

    /**
     * The screen goes away: the view is let go.
     */
    public void onCancelState(boolean isCancel) {
        // isCancel true maps to retainInstance false, and false to true.
        detachView(!isCancel);
    }
}
