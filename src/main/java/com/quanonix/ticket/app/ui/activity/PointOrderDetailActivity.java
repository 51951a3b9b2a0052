/*
 * Shows one points order: after the base class's onCreate, a GiftOrderViewModel is created,
 * attached to the binding and told to load the order. The same view model is returned as the
 * activity callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.GiftOrderViewModel;
import com.quanonix.ticket.databinding.PointOrderDetailBinding;

public class PointOrderDetailActivity extends TicketActivity<PointOrderDetailBinding> {

	GiftOrderViewModel presenter;


	@Override
	public ActivityCallbacks getActivityCallbacks() {
		// Null while super.onCreate runs, since presenter is only assigned afterwards.
		return getPresenter();
	}

	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_point_order_detail);
		super.onCreate(savedInstanceState);

		presenter = new GiftOrderViewModel(this);
		binding.setViewModel(presenter);
	presenter.loadOrder();
	}

	public GiftOrderViewModel getPresenter() {
		return presenter;
	}

}
