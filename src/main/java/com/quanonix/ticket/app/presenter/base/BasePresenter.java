/*
 * Mosby presenter base for the goods order screen. initialize attaches the view and then hands off
 * to loadArguments. The public bridging methods at the bottom only forward to the abstract steps,
 * so a subclass implements each step once and both sets of names reach it.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmGoodOrderVInterface;

/**
 * Base for confirming a goods order: privileges, pay tools, card recharge and the password of a
 * card payment.
 */
public abstract class BasePresenter extends MvpBasePresenter<AConfirmGoodOrderVInterface> {

    /**
     * Attaches the view, then reads the saved state or the screen's intent.
     */
    public void initialize(AConfirmGoodOrderVInterface viewInterface, Bundle savedInstanceState, Intent intent) {
        // Attached before loadArguments, so the subclass can update the view while reading its
        // arguments.
        super.attachView(viewInterface);
        loadArguments(savedInstanceState, intent);
    }

    public boolean isAttached() {
        // Exposes Mosby's protected isViewAttached, so callers can check before touching the view.
        return isViewAttached();
    }

    protected abstract void loadArguments(Bundle bundle, Intent intent);

    public abstract void gotoPrivilegeSelector();

    public abstract void gotoBindCard();

    public abstract void showPrivilegeDetail();

    public abstract void loadPayTools();

    public abstract void requestPayInfo();

    public abstract void showPayToolDialog();

    public abstract void onPayToolSelected(int index);

    public abstract void onPayToolConfirm();

    public abstract void onRechargeClicked();

    public abstract void rechargeMemberCard(int index);

    /**
     * A card payment's password, and the phone bound to the card.
     */
    public abstract void onCardInfoChanged(String password, String bindPhoneNum);

    public abstract void restoreFromIntent(Intent data);

    public abstract void setUserPhone(String phoneNum);

    /**
     * Receives the state bundle and returns a Bundle to save. What goes into it is up to the
     * subclass.
     */
    public abstract Bundle saveState(Bundle outState);

    public abstract void onBack();

    /**
     * The screen goes away: the view is let go; subclasses cancel their requests.
     */
    public void onExit(boolean isOnRestoreState) {
        // Passes the argument to Mosby's retainInstance unchanged. BaseCouponListPresenter.release
        // negates its argument instead.
        detachView(isOnRestoreState);
    }

    // The names the pay tool list and the dialogs use.

    /** A pay tool row was tapped. */
    public void selectGood(int index) {
        // Pure forwarding: overriding onPayToolSelected changes what this does too.
        onPayToolSelected(index);
    }

    /** The recharge action of a pay tool row was tapped. */
    public void selectPayTool(int index) {
        rechargeMemberCard(index);
    }

    /** The pay tool dialog closes on the chosen tool. */
    public void cancelOrder() {
        onPayToolConfirm();
    }

    /** The card cannot be recharged: another pay tool is to be chosen. */
    public void confirmOrder() {
        showPayToolDialog();
    }

    /**
     * Forwards both arguments unchanged, password first and then the bound phone.
     */
    public void verifyPassword(String password, String bindPhoneNum) {
        onCardInfoChanged(password, bindPhoneNum);
    }
}
