/*
 * Base presenter for confirming a member card order: attachView stores the view, lets the subclass
 * read saved state and intent in initData, then starts loadData at once.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardConfirmOrderVInterface;

public abstract class MemberCardConfirmOrderPresenter extends MvpBasePresenter<AMemberCardConfirmOrderVInterface> {

    public void attachView(AMemberCardConfirmOrderVInterface viewInterface, Bundle bundle, Intent intent) {
        super.attachView(viewInterface);
        initData(bundle, intent);
        // Runs after initData so the load sees the values read from the intent; the view is
        // already attached, so loadData may update it.
        loadData();
    }

    protected abstract void initData(Bundle bundle, Intent intent);
    public abstract void setRequestCode(int requestCode);


    public abstract void loadData();
    public abstract void refresh();
    public abstract void showLoading();
    public abstract void hideLoading();
    public abstract void showEmpty();

    /**
     * attachView under the name the screens use.
     */
    public void bindView(AMemberCardConfirmOrderVInterface viewInterface, Bundle bundle, Intent intent) {
        attachView(viewInterface, bundle, intent);
    }

    /**
     * The screen is hidden for good: the view is let go.
     */
    public void onHidden(boolean hidden) {
        // hidden is passed through unchanged as retainInstance.
        detachView(hidden);
    }
}
