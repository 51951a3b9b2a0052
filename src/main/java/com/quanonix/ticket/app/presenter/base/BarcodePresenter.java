package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.b.a.a.a_2;
import com.quanonix.ticket.app.presenter.vInterface.ABarcodeVInterface;

/**
 * Base for barcode screens. Subclasses supply the bundle, intent and receiver handling through
 * initData.
 */
public abstract class BarcodePresenter extends a_2<ABarcodeVInterface> {

    /**
     * initData runs only after the super call with the view, so subclasses can rely on that call
     * having happened first.
     */
    public void attachView(ABarcodeVInterface viewInterface, Bundle bundle, Intent intent, SparseArray<String> receivers) {
        super.凤凰佳影(viewInterface);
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
        super.cancelLoading(clear);
    }

    /**
     * The screen's going-away call reaches onFinish.
     */
    @Override
    public void cancelLoading(boolean retainInstance) {
        onFinish(retainInstance);
    }
}
