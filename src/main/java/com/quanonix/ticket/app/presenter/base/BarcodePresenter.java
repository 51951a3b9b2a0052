/*
 * Base presenter for the barcode screen, built on Mosby's MvpBasePresenter: attachView stores the
 * view and then hands the saved state, intent and receiver map to the subclass's initData, while
 * every detach is routed through onFinish.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.ABarcodeVInterface;

public abstract class BarcodePresenter extends MvpBasePresenter<ABarcodeVInterface> {

    public void attachView(ABarcodeVInterface viewInterface, Bundle bundle, Intent intent, SparseArray<String> receivers) {
        super.attachView(viewInterface);
        initData(bundle, intent, receivers);
    }

    protected abstract  void initData(Bundle bundle, Intent intent, SparseArray<String> receivers);
    public abstract Bundle extractBundle(Bundle outState);
    public abstract void loadBarcode(String orderId);
    public abstract void refresh();

    /**
     * The screen goes away: the view is let go; subclasses cancel their requests.
     */
    public void onFinish(boolean clear) {
        // Calls the base class's detachView directly, so the override below is bypassed and the
        // two methods do not loop; a subclass that overrides onFinish must call super.onFinish or
        // the view stays attached.
        super.detachView(clear);
    }

    /**
     * The screen's going-away call reaches onFinish.
     */
    @Override
    public void detachView(boolean retainInstance) {
        onFinish(retainInstance);
    }
}
