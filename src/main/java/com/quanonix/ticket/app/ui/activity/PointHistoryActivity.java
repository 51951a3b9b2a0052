/*
 * Shows the point history: the layout is bound, mboundView4 is given emptyView as its empty view,
 * and a PointHistoryViewModel is bound and told to load orders at once. The view model also serves
 * as the activity callbacks, and every dialog held by the shared DialogHelper is dismissed when
 * the screen is destroyed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.PointHistoryViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.databinding.ActivityPointHistoryBinding;

public class PointHistoryActivity extends TicketActivity<ActivityPointHistoryBinding> {

	PointHistoryViewModel presenter;


	@Override
	public ActivityCallbacks getActivityCallbacks() {
		// Returns null until onCreate assigns presenter, which happens only after super.onCreate
		// has run.
		return getPresenter();
	}

	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_point_history);
		// The empty view is registered before the view model is bound, so the placeholder is in
		// place before loadOrders supplies any data.
		binding.mboundView4.setEmptyView(binding.emptyView);
		super.onCreate(savedInstanceState);
		presenter = new PointHistoryViewModel(this);
		binding.setViewModel(presenter);
		presenter.loadOrders();
	}

	public PointHistoryViewModel getPresenter() {
		return presenter;
	}


    @Override protected void onDestroy() {
        super.onDestroy();
        DialogHelper.getInstance().dismissAll();
    }

}
