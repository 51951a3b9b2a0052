/*
 * Displays a card level order. onCreate builds a CardLevelOrderViewModel tied to this activity,
 * inflates the bound layout, reads the order id from the intent through OrderIdBridge, starts
 * loading that order and gives the view model the timer text view. After super.onCreate the view
 * model is bound to the layout and the title is set. The same view model serves as the activity
 * callbacks, and the binding is released in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.OrderIdBridge;
import com.quanonix.ticket.app.presenter.args.OrderIdParams;
import com.quanonix.ticket.app.presenter.home.CardLevelOrderViewModel;
import com.quanonix.ticket.databinding.ActivityCardLevelOrderDetailBinding;

public class CardLevelOrderDetailActivity extends TicketActivity<ActivityCardLevelOrderDetailBinding> {

    CardLevelOrderViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created first so the view model exists before anything asks getActivityCallbacks for it.
        presenter = new CardLevelOrderViewModel(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_level_order_detail);

        OrderIdParams parse = OrderIdBridge.parseIntent(getIntent());
        String orderId = parse.orderId;
        // Loading starts before super.onCreate, as soon as the order id is known.
        presenter.loadOrder(orderId);
        // Depends on the binding assigned above, because timerText comes from it.
        presenter.setTimer(binding.timerText);

        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
        fillTitleText();
    }

    public void fillTitleText() {
        binding.setTitle(getString(R.string.order_detail));
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy releases the layout's hold on the view model and its
        // views.
        binding.unbind();
    }
}
