/*
 * Shows the user's orders in a list. The MyOrdersPresenter receives the bound list view, starts
 * loading orders, takes the base class's skin and is bound to the layout. The list displays
 * emptyView while its adapter has no items.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.MyOrdersPresenter;
import com.quanonix.ticket.databinding.ActivityLevelOrdersBinding;

public class ActivityLevelOrders extends TicketActivity<ActivityLevelOrdersBinding> {

    MyOrdersPresenter levelOrdersPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The presenter is created before super.onCreate, so the base class can obtain it through
        // getActivityCallbacks.
        levelOrdersPresenter = new MyOrdersPresenter(this);

        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_level_orders);

        // ListView shows this view in place of the list whenever its adapter is empty or not yet
        // set.
        binding.listView.setEmptyView(binding.emptyView);

        levelOrdersPresenter.listView = binding.listView;
        levelOrdersPresenter.loadOrders();

        // The skin is handed over after loadOrders has already been called.
        levelOrdersPresenter.skin = skin;

        binding.setPresenter(levelOrdersPresenter);
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return getPresenter();
    }

    public MyOrdersPresenter getPresenter() {
        return levelOrdersPresenter;
    }
}
