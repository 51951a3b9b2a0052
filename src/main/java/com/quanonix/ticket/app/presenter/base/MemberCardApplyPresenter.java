/*
 * Base presenter for applying for a member card. attachView stores the view, then runs a fixed
 * sequence: the subclass reads saved state and intent in handleIntent, reports the card number
 * through getCardNo, a card presenter is built for that number, and fillCardInfo shows it. The
 * ListenerLoader is made once and kept across attaches, while cardPresenter is rebuilt on each
 * attach.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.strategy.CardPresenter;
import com.quanonix.ticket.app.presenter.logic.loader.ListenerLoader;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardApplyVInterface;

public abstract class MemberCardApplyPresenter extends MvpBasePresenter<AMemberCardApplyVInterface> {
    private ListenerLoader cardHelper;
    protected CardPresenter cardPresenter;

    public void attachView(AMemberCardApplyVInterface viewInterface, Bundle bundle, Intent intent) {
        super.attachView(viewInterface);
        initData(bundle, intent);
    }

    private void initData(Bundle bundle, Intent intent) {
        // handleIntent comes first so getCardNo can return a number taken from the intent or saved
        // state; fillCardInfo comes last so cardPresenter is already set when it runs.
        handleIntent(bundle, intent);
        initCardHelper(getCardNo());
        fillCardInfo();
    }

    private void initCardHelper(String cardNo) {
        if (cardHelper == null) {
            cardHelper = new ListenerLoader();
        }

        // Whatever getCardNo returns, including null, is passed straight to createListener.
        cardPresenter = cardHelper.createListener(cardNo);
    }

    protected abstract void fillCardInfo();
    protected abstract String getCardNo();

    public abstract Bundle extractBundle(Bundle outState);

    public abstract void setRequestCode(int requestCode);

    protected abstract void handleIntent(Bundle bundle, Intent intent);
    public abstract void submitApply(String cardNumber,String name,String tel,String password,String safePassword);
    public abstract void onItemClick(int position);
    public abstract Intent getResultIntent();

    public abstract void showError();
    public abstract void hideProgress();
    public abstract void showProgress();
    public abstract void hideLoading();
    public abstract void showEmpty();

    /**
     * attachView under the name the screens use.
     */
    public void bindView(AMemberCardApplyVInterface viewInterface, Bundle bundle, Intent intent) {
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
