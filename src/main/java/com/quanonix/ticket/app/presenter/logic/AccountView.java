/*
 * Declares what the account screen can do: load or refresh the signed-in account, start login, and
 * open the account-related screens. AccountPresenter, the implementation shown, reads the activity
 * and view model, so setActivity and setViewModel come first.
 */
package com.quanonix.ticket.app.presenter.logic;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.home.AccountViewModel2;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;

public interface AccountView {
    void loadAccount();

    void openBuyLevel();

    void openGrowthComment();

    void openGrowthDetail();

    void openHelp();

    void openMemberCardList();

    void openMyOrders();

    void openPointDetail();

    void openRechargeCenter();

    void openSettings();

    void openTicketRules();

    void refreshAccount();

    void setActivity(Activity activity);

    void setViewModel(AccountViewModel2 accountViewModel2);

    void showPersonalInfo(AccountVo accountVo);

    void startLogin();
}
