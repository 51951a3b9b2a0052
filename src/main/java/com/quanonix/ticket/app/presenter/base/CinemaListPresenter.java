/*
 * Base presenter for the cinema list: attachView stores the view, then keeps the saved-state
 * Bundle in arguments for subclasses. The data holder in presenter is built by ActionLoader from a
 * filter string only when a subclass calls initPresenter, since attachView does not call it.
 */
package com.quanonix.ticket.app.presenter.base;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.logic.CinemaShowDataHolder;
import com.quanonix.ticket.app.presenter.logic.loader.ActionLoader;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;

public abstract class CinemaListPresenter extends MvpBasePresenter<FCinemaListVInterface> {
    /**
     * Stays null until initPresenter runs; each call replaces it with a fresh holder from
     * ActionLoader.
     */
    protected CinemaShowDataHolder presenter;

    protected Bundle arguments;

    public void attachView(FCinemaListVInterface viewInterface, Bundle savedInstanceState) {
        super.attachView(viewInterface);
        initArguments(savedInstanceState);
    }

    protected void initPresenter(String filter) {
        presenter = ActionLoader.createAction(filter);
    }

    protected void initArguments(Bundle bundle) {
        arguments = bundle;
    }

    public abstract void setRequestCode(int requestCode);
    public abstract void showLoading();
    protected abstract void hideLoading();

    protected abstract void loadData();
    public abstract void selectCinema(int position);
    public abstract void refresh();
    public abstract void onItemClick(int position);
    protected abstract void restoreState(Bundle savedInstanceState);

    /**
     * attachView under the name the screens use.
     */
    public void bindView(FCinemaListVInterface viewInterface, Bundle savedInstanceState) {
        attachView(viewInterface, savedInstanceState);
    }

    /**
     * The screen is done: the view is let go.
     */
    public void onFinish(boolean result) {
        // result true passes retainInstance false to Mosby, and false passes true.
        detachView(!result);
    }
}
