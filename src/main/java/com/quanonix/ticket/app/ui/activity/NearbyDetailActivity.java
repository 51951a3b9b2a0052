/*
 * Shows cinema address details through a CinemaAddressPresenter, which is bound to the layout and
 * returned as the activity callbacks. onCreate clears the window background, sets the data-binding
 * layout, runs super.onCreate, and only then creates and binds the presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.CinemaAddressPresenter;
import com.quanonix.ticket.databinding.ActivityNearbyDetailBinding;

/**
 * The presenter is created after super.onCreate, so getActivityCallbacks returns null if it is called
 * during super.onCreate.
 */
public class NearbyDetailActivity extends TicketActivity<ActivityNearbyDetailBinding> {
    CinemaAddressPresenter presenter;

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return getPresenter();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_detail);
        super.onCreate(savedInstanceState);

        // The binding was set before super.onCreate, so it is ready here for the presenter.
        presenter = new CinemaAddressPresenter(this);
        binding.setPresenter(presenter);
    }

    public CinemaAddressPresenter getPresenter() {
        return presenter;
    }
}
