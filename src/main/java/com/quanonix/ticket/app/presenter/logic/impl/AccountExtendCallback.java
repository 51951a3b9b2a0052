/*
 * Receives the result of the account-extension request started by
 * AccountPresenter.loadAccountExtend and writes it into the presenter's view model and
 * preferences. On success it wraps the model for display, stores the level number and buy-limit
 * flag, and copies a stored max-level flag into the view model's enabled field. A failure is only
 * logged.
 */
package com.quanonix.ticket.app.presenter.logic.impl;

import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;

class AccountExtendCallback implements ServiceCallback<AccountExtendMo> {
    final AccountPresenter presenter;

    AccountExtendCallback(AccountPresenter accountPresenter) {
        this.presenter = accountPresenter;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onHit(boolean cache, AccountExtendMo accountExtendMo) {
    }

    @Override
    public void onSuccess(AccountExtendMo accountExtendMo) {
        if (this.presenter.viewModel != null && !CommonHelper.getInstance().isEmpty(accountExtendMo)) {
            this.presenter.viewModel.accountExtend.set(new AccountExtendVo(accountExtendMo));
            // levelNumber arrives as a string and is parsed only when non-empty, so a response
            // without a level leaves the stored LEVEL_NUMBER and LEVEL_BUY_LIMIT unchanged.
            if (!StringUtils2.isEmpty(accountExtendMo.levelNumber)) {
                int levelNumber = Integer.parseInt(accountExtendMo.levelNumber);
                PreferenceHelper.getInstance(this.presenter.activity).putInt("LEVEL_NUMBER", levelNumber);
                PreferenceHelper.getInstance(this.presenter.activity).putBoolean("LEVEL_BUY_LIMIT", accountExtendMo.buyLevelLimit);
            }
            // LEVEL_IS_MAX is read here but not written by this callback, so enabled reflects
            // whatever value was stored earlier.
            this.presenter.viewModel.enabled.set(PreferenceHelper.getBoolean(TicketBaseApplication.getInstance(), "LEVEL_IS_MAX"));
        }
    }

    @Override
    public void onFail(int actionType, int errorCode, String msg) {
        Logger.debug(AccountPresenter.TAG, "getAccountExtend-onFail-->bizMessage = " + msg);
    }
}
