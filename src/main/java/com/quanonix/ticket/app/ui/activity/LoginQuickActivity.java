/*
 * Shows the quick-login screen. After the base onCreate it inflates the data-bound layout, puts
 * the title text into the binding and installs a LoginPresenter as both view model and activity
 * callbacks. onDestroy releases the binding.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.LoginPresenter;
import com.quanonix.ticket.databinding.ActivityLoginQuickBinding;

public class LoginQuickActivity extends TicketActivity<ActivityLoginQuickBinding> {
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_quick);
        // fillTitleText writes to binding, so it must follow the line above.
        fillTitleText();
        presenter = new LoginPresenter();
        presenter.setActivity(this);
        presenter.initData();
        binding.setViewModel(presenter);

    }

    /**
     * Puts the quick-login title into the password binding field.
     */
    public void fillTitleText() {
        binding.setPassword(getResources().getString(R.string.title_login_quick));

    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        // Null until onCreate has made the presenter.
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
