/*
 * Shows the user-name login screen. It inflates the data-bound layout before the base onCreate,
 * fills the title and hint text, then makes a LoginPresenter that serves as view model and
 * activity callbacks until onDestroy unbinds.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.LoginPresenter;
import com.quanonix.ticket.databinding.LoginUserNameBinding;

public class LoginUserNameActivity extends TicketActivity<LoginUserNameBinding> {
    private static final String TAG = LoginUserNameActivity.class.getSimpleName();
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_user_name);
        super.onCreate(savedInstanceState);
        fillTitleAndHintText();
        presenter = new LoginPresenter();
        presenter.setActivity(this);
        // initData runs before setViewModel, so the layout first binds to a presenter that is
        // already set up.
        presenter.initData();
        binding.setViewModel(presenter);

    }

    /**
     * Fills the title and hint texts; it must run after binding is
     * set.
     */
    public void fillTitleAndHintText() {

        binding.setTitle(getResources().getString(R.string.title_login_user_name));
        // The hint shows the go_register string, the same text LoginDefaultActivity uses as its
        // title.
        binding.setHint(getResources().getString(R.string.go_register));


    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
