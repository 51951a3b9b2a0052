/*
 * Base presenter for the screen showing an order's code: attachView stores the view and hands
 * saved state and intent to initData; loading and the request code are left to subclasses.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;

public abstract class ShowOrderCodePresenter extends MvpBasePresenter<AShowOrderCodeVInterface> {

    public void attachView(AShowOrderCodeVInterface viewInterface, Bundle bundle, Intent intent) {
        super.attachView(viewInterface);
        initData(bundle, intent);
    }

    public abstract void initData(Bundle bundle, Intent intent);
    public abstract void loadData();
    public abstract void setRequestCode(int requestCode);

    /**
     * attachView under the name the screen uses.
     */
    public void bindView(AShowOrderCodeVInterface viewInterface, Bundle bundle, Intent intent) {
        attachView(viewInterface, bundle, intent);
    }

    /**
     * The screen goes away: the view is let go.
     */
    public void onFinish(boolean result) {
        // result true passes retainInstance false to Mosby, and false passes true.
        detachView(!result);
    }
}
