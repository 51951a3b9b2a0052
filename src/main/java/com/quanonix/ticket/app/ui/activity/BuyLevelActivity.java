/*
 * Shows the card levels for sale in a grid and their time options in a list. Both are driven by a
 * CardLevelPresenter, which also serves as the binding's view model and the activity callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.CardLevelPresenter;
import com.quanonix.ticket.databinding.ActivityBuyLevelBinding;

public class BuyLevelActivity extends TicketActivity<ActivityBuyLevelBinding> {

    CardLevelPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is built and its refresh started before any layout exists; the grid and
        // list views are attached to it only after super.onCreate.
        presenter = new CardLevelPresenter(this);
        presenter.refresh();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_level);
        super.onCreate(savedInstanceState);
        initTitle();

        presenter.bindGridView(binding.gridLevelForSale);
        presenter.bindListView(binding.listLevelOptionalTime);

        binding.setViewModel(presenter);
    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        // Passes the inherited skin to the presenter once the base class has refreshed it, so the
        // presenter follows skin changes.
        presenter.setSkin(skin);
    }

    public void initTitle() {
        binding.setTitle(getString(R.string.buy_level));
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding's hold on its views when the screen is destroyed.
        binding.unbind();

    }
}
