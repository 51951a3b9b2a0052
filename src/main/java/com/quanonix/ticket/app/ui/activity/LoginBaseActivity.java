/*
 * Base for the login screens. onCreate inflates the layout given by the subclass, binds views,
 * then calls the subclass hook isAppInForeground. login shows a loading dialog and clears the
 * member-card numbers waiting to be re-entered. It then starts the AccountManager login with a
 * LoginBaseCallback on this activity. Subclasses report outcomes through onLoginResult, and
 * onPause dismisses any loading dialog still showing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.login.AccountManager;

public abstract class LoginBaseActivity extends TicketBaseActivity {
    static final String TAG = LoginBaseActivity.class.getSimpleName();
    protected static final int LOGIN_STEP_1 = 1;
    protected static final int LOGIN_STEP_2 = 2;
    protected static final int LOGIN_STEP_3 = 3;
    protected static final int LOGIN_STEP_4 = 4;
    protected static final int LOGIN_STEP_5 = 5;
    protected static final int LOGIN_STEP_6 = 6;
    protected static final int LOGIN_STEP_7 = 7;
    protected static final int LOGIN_STEP_8 = 8;

    /**
     * Channel label the subclasses can pass to login; it starts as "MOBILE".
     */
    protected String loginChannel = "MOBILE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding happens after setContentView so the layout's views, such as btn_header_back, can
        // be found.
        ButterKnife.bind(this);
        isAppInForeground();
    }

    protected abstract int getLayoutId();

    protected abstract void isAppInForeground();

    /**
     * Declared for subclasses but never called here, so each subclass decides when to run it.
     */
    protected abstract void initData();

    @OnClick(R.id.btn_header_back)
    public void onHeaderBackClick() {
        onBackPressed();
    }

    protected void login(String mobile, String loginPassword, String openId, String token, String channel) {
        DialogHelper.getInstance().showLoading(this, null, false);
        MemberCardPresenter.getInstance().clearReinputCardNos();
        // The loading dialog is shown before the request starts, and onPause dismisses it if the
        // screen leaves while the login is still running.
        AccountManager.onSuccess().login(mobile, loginPassword, openId, token, channel, new LoginBaseCallback(this));
    }

    @Override
    public void onPause() {
        // The loading dialog is dismissed before super.onPause, so it does not outlive the visible
        // screen.
        DialogHelper.getInstance().dismissLoading();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected abstract void onLoginResult(int step, int code, String desc);
}
