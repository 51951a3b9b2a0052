/*
 * Shows the phone login screen. The data-bound layout is inflated before the base onCreate and two
 * label fields are filled. A LoginPresenter then becomes both view model and activity callbacks
 * until onDestroy unbinds.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.LoginPresenter;
import com.quanonix.ticket.databinding.LoginUserPhoneBinding;

public class LoginUserPhoneActivity extends TicketActivity<LoginUserPhoneBinding> {
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_user_phone);
        super.onCreate(savedInstanceState);
        fillLoginAndRegisterLabels();
        presenter = new LoginPresenter();
        presenter.setActivity(this);
        presenter.initData();
        // setViewModel comes after initData, so the layout binds to a presenter whose data is
        // already set.
        binding.setViewModel(presenter);
    }

    /**
     * Fills the code and phoneNum fields with the login and register
     * labels.
     */
    public void fillLoginAndRegisterLabels() {
        binding.setCode(getResources().getString(R.string.login));
        binding.setPhoneNum(getResources().getString(R.string.go_register));


    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        // Returns null if asked before onCreate creates the presenter.
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }

}
