/*
 * Drives the account screen. It decides from AccountManager's current account whether the user is
 * signed in, fills the view model with the account and its extension data, and starts other
 * screens when an entry is tapped. Login outcomes return through LoginStateCallback and extension
 * data through AccountExtendCallback, and both write into the viewModel this class holds. Most
 * open methods call ensureLoggedIn first, which starts login instead of navigating when no account
 * is present.
 */
package com.quanonix.ticket.app.presenter.logic.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.home.AccountViewModel2;
import com.quanonix.ticket.app.presenter.logic.AccountView;
import com.quanonix.ticket.app.presenter.logic.loader.CommandLoader;
import com.quanonix.ticket.app.presenter.args.BuyLevelLimitIntentBuilder;
import com.quanonix.ticket.app.presenter.args.GrowthValueIntentBuilder;
import com.quanonix.ticket.app.presenter.navigation.args.MemberCardListIntentBuilder;
import com.quanonix.ticket.app.presenter.args.PointIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.activity.MyOrdersActivity;
import com.quanonix.ticket.app.ui.activity.PersonalInfoActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.callback.LoginListener;
import com.quanonix.ticket.factory.ComponentFactory;

public class AccountPresenter implements AccountView {
    /**
     * Package-visible so AccountExtendCallback can tag its failure log with this class's name.
     */
    static final String TAG = AccountPresenter.class.getSimpleName();
    Activity activity;
    private LoginListener loginCallback;
    private AccountService accountService;
    AccountViewModel2 viewModel;

    /**
     * The login listener is built once and reused by every login request, so all login outcomes
     * update the same view model.
     */
    public AccountPresenter() {
        initLoginCallback();
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void refreshAccount() {
        // Trusts the loggedIn flag set by loadAccount or LoginStateCallback; showPersonalInfo
        // still rechecks through ensureLoggedIn before navigating.
        if (viewModel.loggedIn.get()) {
            showPersonalInfo(viewModel.getAccount());
        } else {
            startLogin();
        }
    }

    @Override
    public void setViewModel(AccountViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void loadAccount() {
        // isLoggedIn has already stored a fresh AccountVo as a side effect; the setAccount below
        // stores another one after the extension request has been started.
        if (isLoggedIn()) {
            viewModel.loggedIn.set(true);
            loadAccountExtend();
            viewModel.setAccount(new AccountVo(AccountManager.getInstance().getCurrentAccount()));
            return;
        }
        // Clears old extension data, so openBuyLevel and openPointDetail do nothing until a later
        // successful load.
        viewModel.accountExtend.set(null);
        // Passes false here, where startLogin passes true; the listener sets loggedIn and account
        // once AccountManager reports the outcome.
        AccountManager.getInstance().addLoginListenerAndFetchSid(false, this.loginCallback);
    }

    public void loadAccountExtend() {
        // The presenter's hashCode is the first argument; the result arrives later in
        // AccountExtendCallback, which writes into viewModel.
        this.accountService.getAccountExtend(hashCode(), new AccountExtendCallback(this));
    }

    private void initLoginCallback() {
        this.loginCallback = new LoginStateCallback(this);
    }

    private boolean isLoggedIn() {
        // Rewrites viewModel.account on every call, so checking login state also refreshes the
        // displayed account. Login is judged by checkIsNull on that freshly set value.
        viewModel.setAccount(new AccountVo(AccountManager.getInstance().getCurrentAccount()));
        return !viewModel.account.get().checkIsNull();
    }

    /**
     * When this returns false, login has already been started, so callers only need to skip their
     * navigation.
     */
    public boolean ensureLoggedIn() {
        if (isLoggedIn()) {
            return true;
        }
        startLogin();
        return false;
    }

    @Override
    public void startLogin() {
        AccountManager.getInstance().addLoginListenerAndFetchSid(true, this.loginCallback);
    }

    @Override
    public void showPersonalInfo(AccountVo accountVo) {
        if (ensureLoggedIn()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Intent intent = new Intent(this.activity, PersonalInfoActivity.class);
                intent.putExtra("accountVo", accountVo);
                getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void openBuyLevel() {
        // Needs extension data because the buy-limit flag comes from it; before
        // AccountExtendCallback has filled accountExtend, the tap does nothing.
        if (ensureLoggedIn() && getActivity() != null && !getActivity().isFinishing() && viewModel.accountExtend.get() != null) {
            ComponentFactory.createBuyLevelActivity().params(BuyLevelLimitIntentBuilder.newBuilder().setBuyLevelLimit(viewModel.accountExtend.get().isBuyLevelLimit())).go(getActivity());
        }
    }

    @Override
    public void openPointDetail() {
        if (ensureLoggedIn() && getActivity() != null && !getActivity().isFinishing() && viewModel.accountExtend.get() != null) {
            ComponentFactory.createPointDetailActivity().params(PointIntentBuilder.newBuilder().setPoint(viewModel.accountExtend.get().getPoint())).go(getActivity());
        }
    }

    @Override
    public void openTicketRules() {
        // Unlike the other guarded openers, this one launches from the activity field without a
        // null or finishing check.
        if (ensureLoggedIn()) {
            ComponentFactory.createTicketRulesActivity().go(this.activity);
        }
    }

    @Override
    public void openHelp() {
        // Opens without any login check, so signed-out users reach it too.
        ComponentFactory.createHelpActivity().go(this.activity);
    }

    @Override
    public void openMemberCardList() {
        if (ensureLoggedIn() && getActivity() != null && !getActivity().isFinishing()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("giveMemberCardListLogicName", CommandLoader.DEFAULT_COMMAND_NAME);
            intent.putExtras(bundle);
            ComponentFactory.createMemberCardListActivity().params(MemberCardListIntentBuilder.newBuilder().setItemLayout(R.layout.listitem_member_card)).go(getActivity());
        }
    }

    @Override
    public void openRechargeCenter() {
        if (ensureLoggedIn() && getActivity() != null && !getActivity().isFinishing()) {
            ComponentFactory.createRechargeCenterActivity().params(MemberCardListIntentBuilder.newBuilder().setItemLayout(R.layout.listitem_member_card)).go(getActivity());
        }
    }

    @Override
    public void openMyOrders() {
        if (ensureLoggedIn() && getActivity() != null && !getActivity().isFinishing()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), MyOrdersActivity.class);
            intent.setFlags(67108864);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void openGrowthDetail() {
        if (ensureLoggedIn() && getActivity() != null && !getActivity().isFinishing()) {
            ComponentFactory.createGrowthDetailActivity().go(getActivity());
        }
    }

    @Override
    public void openGrowthComment() {
        if (ensureLoggedIn() && getActivity() != null && !getActivity().isFinishing()) {
            // When extension data is missing, the growth value is passed as null, so unlike
            // openBuyLevel this screen opens either way.
            ComponentFactory.createGrowthCommentActivity().params(GrowthValueIntentBuilder.newInstance().setGrowthValue(viewModel.accountExtend.get() != null ? viewModel.accountExtend.get().getGrowthByComment() : null)).go(getActivity());
        }
    }

    @Override
    public void openSettings() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
        }
    }

    public Activity getActivity() {
        return this.activity;
    }
}
