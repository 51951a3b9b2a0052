/*
 * Base presenter for a member card's detail screen: attachView stores the view, then a private
 * prepare hands saved state and intent to initData, and no load is started on attach. Detaching
 * has two entry points, cancelPendingRequests forwarding to cancelRequests, both ending in Mosby's
 * detachView.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public abstract class MemberCardDetailPresenter extends MvpBasePresenter<AMemberCardDetailVInterface> {

    public void attachView(AMemberCardDetailVInterface viewInterface, Bundle bundle, Intent intent) {
        super.attachView(viewInterface);
        prepare(bundle, intent);
    }

    private void prepare(Bundle bundle, Intent intent) {
        // Only forwards to initData, once per attach.
        initData(bundle, intent);
    }

    protected abstract void initData(Bundle bundle, Intent intent);

    public abstract MemberCardVo getCardVo();
    public abstract Bundle extractBundle(Bundle outState);
    public abstract void loadCardNo(String cardNo);
    public abstract void loadData();
    public abstract void refresh();
    public abstract void showLoading();
    public abstract void hideLoading();
    public abstract void showEmpty();
    public abstract void showError();

    /**
     * The screen goes away: the view is let go; subclasses cancel their requests.
     */
    public void cancelRequests(boolean isFinishing) {
        // isFinishing true maps to retainInstance false, and false to true.
        detachView(!isFinishing);
    }

    /**
     * attachView under the name the screens use.
     */
    public void bindView(AMemberCardDetailVInterface viewInterface, Bundle bundle, Intent intent) {
        attachView(viewInterface, bundle, intent);
    }

    public void cancelPendingRequests(boolean isFinishing) {
        // Same effect as cancelRequests; a subclass overriding cancelRequests changes both.
        cancelRequests(isFinishing);
    }
}
