/*
 * Holds the bindable account state for a screen: the account and its extended data as observable
 * fields, plus login and enabled flags, where enabled starts true.
 */
package com.quanonix.ticket.app.presenter.home;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;

public class AccountViewModel2 extends BaseObservable {
    public ObservableField<AccountVo> account = new ObservableField<>();
    public ObservableField<AccountExtendVo> accountExtend = new ObservableField<>();

    public ObservableBoolean loggedIn = new ObservableBoolean();
    public ObservableBoolean enabled = new ObservableBoolean(true);

    /**
     * This goes through the observable field so bound views are notified, and getAccount reads the
     * same field back.
     */
    public void setAccount(AccountVo account) {
        this.account.set(account);
    }

    public AccountVo getAccount() {
        return this.account.get();
    }

}
