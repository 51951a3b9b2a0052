/*
 * Base presenter for the screen shown after a card recharge: attachView stores the view, lets
 * initData read saved state and intent, then calls loadData; showCardInfo is the subclass hook for
 * putting a MemberCardVo on screen.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeSuccessVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public abstract class MemberCardRechargeSuccessPresenter extends MvpBasePresenter<AMemberCardRechargeSuccessVInterface> {

    public void attachView(AMemberCardRechargeSuccessVInterface viewInterface, Bundle bundle, Intent intent) {
        super.attachView(viewInterface);
        initData(bundle, intent);
        // Runs on every attach, including a re-attach with a restored Bundle.
        loadData();
    }

    public abstract Bundle extractBundle(Bundle outState);

    public abstract void initData(Bundle bundle, Intent intent);
    protected abstract void showCardInfo(MemberCardVo cardVo);
    public abstract void loadData();

    /**
     * attachView under the name the screens use.
     */
    public void bindView(AMemberCardRechargeSuccessVInterface viewInterface, Bundle bundle, Intent intent) {
        attachView(viewInterface, bundle, intent);
    }

    /**
     * The screen goes away: the view is let go; subclasses cancel their requests.
     */
    public void cancelRequests(boolean isFinishing) {
        // isFinishing true maps to retainInstance false, and false to true.
        detachView(!isFinishing);
    }
}
