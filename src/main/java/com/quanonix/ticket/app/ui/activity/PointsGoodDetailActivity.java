/*
 * Shows a points gift's detail page by binding the layout and attaching a GiftExchangeViewModel,
 * which is also returned as the activity callbacks. Unlike the sibling point screens, onCreate
 * starts no load call here.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.GiftExchangeViewModel;
import com.quanonix.ticket.databinding.ActivityPointGoodDetailBinding;

public class PointsGoodDetailActivity extends TicketActivity<ActivityPointGoodDetailBinding> {

	GiftExchangeViewModel presenter;


	@Override
	public ActivityCallbacks getActivityCallbacks() {
		// Returns null until presenter is assigned after super.onCreate.
		return getPresenter();
	}

	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_point_good_detail);
		super.onCreate(savedInstanceState);

		presenter = new GiftExchangeViewModel(this);
		binding.setViewModel(presenter);
	}

	public GiftExchangeViewModel getPresenter() {
		return presenter;
	}

}
