/*
 * Shows the about screen by inflating its layout through data binding, creating one AboutViewModel
 * for this activity and binding it as the layout's presenter. The same object is returned to the
 * base class as the activity callbacks, so getActivityCallbacks returns null until onCreate has
 * created it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.AboutViewModel;
import com.quanonix.ticket.databinding.ActivityAboutBinding;

public class AboutActivity extends TicketActivity<ActivityAboutBinding>{

    AboutViewModel aboutPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        aboutPresenter = new AboutViewModel(this);
        binding.setPresenter(aboutPresenter);
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return getPresenter();
    }

    public AboutViewModel getPresenter() {
        return aboutPresenter;
    }
}
