/*
 * Base presenter for recharging a member card: attachView stores the view, then runs initData,
 * initPayOptions and loadData in that order, all three implemented by subclasses.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeVInterface;

public abstract class MemberCardRechargePresenter extends MvpBasePresenter<AMemberCardRechargeVInterface> {

    public void attachView(AMemberCardRechargeVInterface viewInterface, Bundle bundle, Intent intent) {
        super.attachView(viewInterface);
        initData(bundle, intent);
        // initPayOptions and loadData both run after initData has read the intent and saved state
        // and after the view is attached, so subclasses can rely on both.
        initPayOptions();
        loadData();
    }

    public abstract Bundle extractBundle(Bundle outState);
    public abstract void setRequestCode(int requestCode);

    public abstract void initData(Bundle bundle, Intent intent);
    public abstract void loadCardNo(String cardNo);
    public abstract void loadData();
    protected abstract void initPayOptions();
    public abstract void onItemClick(int position);
    public abstract void showLoading();
    public abstract void hideLoading();

    public abstract void showEmpty();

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
    public void bindView(AMemberCardRechargeVInterface viewInterface, Bundle bundle, Intent intent) {
        attachView(viewInterface, bundle, intent);
    }
}
