/*
 * Base presenter for the screen after a successful payment: attachView stores the view, then a
 * private initData has the subclass read saved state and intent in handleIntent and immediately
 * calls loadData.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.APaySuccessVInterface;

public abstract class PaySuccessPresenter extends MvpBasePresenter<APaySuccessVInterface> {

    public void attachView(APaySuccessVInterface viewInterface, Bundle bundle, Intent intent) {
        super.attachView(viewInterface);
        initData(bundle, intent);
    }

    private void initData(Bundle bundle, Intent intent) {
        handleIntent(bundle, intent);
        // Follows handleIntent so the load can use the values it read; runs on each attach, so a
        // re-attach loads again.
        loadData();
    }

    public abstract Bundle extractBundle(Bundle outState);
    public abstract void loadData();
    public abstract void refresh();
    protected abstract void handleIntent(Bundle bundle, Intent intent);

    public abstract void showLoading();

    /**
     * attachView under the name the screens use.
     */
    public void bindView(APaySuccessVInterface viewInterface, Bundle bundle, Intent intent) {
        attachView(viewInterface, bundle, intent);
    }

    /**
     * The screen goes away: the view is let go; subclasses cancel their requests.
     */
    public void release(boolean isFinishing) {
        // isFinishing true maps to retainInstance false, and false to true.
        detachView(!isFinishing);
    }
}
