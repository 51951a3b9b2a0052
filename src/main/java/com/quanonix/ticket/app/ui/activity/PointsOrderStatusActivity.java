/*
 * Shows a points order's status through a PointConsumeViewModel and sends the back key to the home
 * screen. The view model is created before super.onCreate, so getActivityCallbacks already returns
 * it while the base class initialises.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.PointConsumeViewModel;
import com.quanonix.ticket.databinding.PointOrderStatusBinding;

public class PointsOrderStatusActivity extends TicketActivity<PointOrderStatusBinding> {


	PointConsumeViewModel presenter;

	@Override
	public ActivityCallbacks getActivityCallbacks() {
		return getPresenter();
	}

	protected void onCreate(Bundle savedInstanceState) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_point_order_status);
		presenter = new PointConsumeViewModel(this);
		super.onCreate(savedInstanceState);
		binding.setViewModel(presenter);
	}


	public PointConsumeViewModel getPresenter() {
		return presenter;
	}

	/**
	 * super.onBackPressed is never called, so back always goes through presenter.openHomeClearTop.
	 */
	@Override public void onBackPressed() {
		presenter.openHomeClearTop();
	}
}
