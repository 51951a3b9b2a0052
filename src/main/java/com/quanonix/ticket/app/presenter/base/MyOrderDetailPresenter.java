/*
 * Base presenter for one order's detail: attachView stores the view and passes saved state and
 * intent to initData; loading, paying, cancelling and the progress, empty and error states are all
 * subclass methods, and none of them is called here.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;

public abstract class MyOrderDetailPresenter extends MvpBasePresenter<AMyOrderDetailVInterface> {

    public void attachView(AMyOrderDetailVInterface viewInterface, Bundle bundle, Intent intent) {
        super.attachView(viewInterface);
        // attach does not start loadData; the first load is up to initData or the screen.
        initData(bundle, intent);
    }

    public abstract void initData(Bundle bundle, Intent intent);

    public abstract Bundle extractBundle(Bundle outState);
    public abstract void loadData();
    public abstract void refresh();
    public abstract void showNetworkError();
    public abstract void showProgress();

    public abstract void showPayDialog();
    public abstract void cancelOrder();
    public abstract void hideProgress();
    public abstract void showLoading();
    public abstract void hideLoading();
    public abstract void showEmpty();
    public abstract void showError();

    /**
     * attachView under the name the screens use.
     */
    public void bindView(AMyOrderDetailVInterface viewInterface, Bundle bundle, Intent intent) {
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
