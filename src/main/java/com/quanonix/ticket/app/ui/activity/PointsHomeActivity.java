/*
 * Builds the points home screen: after the base class's onCreate, the layout is inflated, the
 * banner gets a fixed progress ratio, and a CinemaHomeViewModel is bound and asked to load its
 * data. The same view model serves as the activity callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.CinemaHomeViewModel;
import com.quanonix.ticket.databinding.ActivityPointHomeBinding;

public class PointsHomeActivity extends TicketActivity<ActivityPointHomeBinding> {

	private final static float PROGRESS_RATIO = 0.4063F;

	CinemaHomeViewModel presenter;


	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// Here super.onCreate runs before the layout is inflated, so binding is still unset while
		// the base class's onCreate executes.
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_point_home);
		binding.bannerView.setProgressRatio(PROGRESS_RATIO);
		presenter = new CinemaHomeViewModel(this);
		binding.setViewModel(presenter);
		presenter.loadData();
	}

	@Override
	public ActivityCallbacks getActivityCallbacks() {
		return presenter;
	}

}
