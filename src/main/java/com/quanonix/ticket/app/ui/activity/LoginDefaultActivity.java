/*
 * Shows the default login screen. It inflates the data-bound layout, sets the title and creates a
 * LoginPresenter tied to this activity that serves as both view model and activity callbacks. The
 * presenter's country zone is copied into the zone text at start and again after any activity
 * result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.LoginPresenter;
import com.quanonix.ticket.databinding.LoginActivityBinding;

public class LoginDefaultActivity extends TicketActivity<LoginActivityBinding> {
    private static final String TAG = LoginDefaultActivity.class.getSimpleName();
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_default);
        super.onCreate(savedInstanceState);
        // Fills the title text; binding must already exist.
        fillTitleText();
        // Each onCreate makes a fresh presenter, and getActivityCallbacks returns null until this
        // line runs.
        presenter = new LoginPresenter();
        presenter.setActivity(this);
        presenter.initData();
        binding.setViewModel(presenter);
        binding.countryZoneText.setText(presenter.countryZone.get());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen zone is kept by the presenter; the zone row shows it.
        binding.countryZoneText.setText(presenter.countryZone.get());
    }

    public void fillTitleText() {

        binding.setTitle(getResources().getString(R.string.go_register));

    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding happens after super.onDestroy and releases the binding's views.
        binding.unbind();
    }

}
