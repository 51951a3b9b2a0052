package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRecordVInterface;

/**
 * Base for the card record list.
 */
public abstract class MemberCardRecordPresenter extends MvpBasePresenter<AMemberCardRecordVInterface> {

    /**
     * showLoading is called after loadData has started. A load that finishes synchronously would
     * be followed by the loading state.
     */
    public void attachView(AMemberCardRecordVInterface viewInterface, Bundle bundle, Intent intent) {
        super.attachView(viewInterface);
        initData(bundle, intent);
        loadData();
        showLoading();
    }

    public abstract Bundle extractBundle(Bundle outState);
    public abstract void setRequestCode(int requestCode);

    public abstract void initData(Bundle bundle, Intent intent);
    public abstract void showLoading();
    /**
     * Returns the current record count. Zero is possible when nothing has loaded yet.
     */
    public abstract int getRecordCount();
    protected abstract void loadData();
    public abstract void refresh();

    /**
     * The screen goes away: the view is let go; subclasses cancel their requests.
     */
    public void cancelRequests(boolean isFinishing) {
        detachView(!isFinishing);
    }

    /**
     * attachView under the name the screens use.
     */
    public void bindView(AMemberCardRecordVInterface viewInterface, Bundle bundle, Intent intent) {
        attachView(viewInterface, bundle, intent);
    }

    /**
     * The screen goes away: the view is let go; subclasses cancel their requests.
     */
    public void release(boolean isFinishing) {
        detachView(!isFinishing);
    }
}
