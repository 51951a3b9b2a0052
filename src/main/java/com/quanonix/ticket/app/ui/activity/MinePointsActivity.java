/*
 * Shows the user's points through MyPointsViewModel. The view model is created, given the activity
 * and starts loading before the layout is inflated and the base onCreate runs. Afterwards the
 * binding receives the view model and titles, and the month passed in the intent is pushed into
 * the view model's currentMonth.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.PointIntentBuilder;
import com.quanonix.ticket.app.presenter.home.MyPointsViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.databinding.ActivityMinePointsBinding;

public class MinePointsActivity extends TicketActivity<ActivityMinePointsBinding> {

    MyPointsViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The presenter is created and loading starts before super.onCreate, so getActivityCallbacks is
        // already usable then.
        presenter = new MyPointsViewModel();
        // The activity is attached before loadPoints, so loading can already refer to it.
        presenter.setActivity(this);
        presenter.loadPoints();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_points);
        super.onCreate(savedInstanceState);
        binding.setViewModel(presenter);
        initTitle();
        applyIntentParam();
    }

    public void initTitle() {
        binding.setSubtitle(getResources().getString(R.string.mine_point_query));
        binding.setTitle(getResources().getString(R.string.point_home));
    }

    public void applyIntentParam() {
        // The intent's point value is used as the month string and set on the observable
        // currentMonth for the bound layout.
        String curmonth = PointIntentBuilder.extractFromIntent(getIntent()).point;
        presenter.currentMonth.set(curmonth);
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open DialogHelper dialogs are dismissed before the binding is released.
        DialogHelper.getInstance().dismissAll();
        binding.unbind();
    }

}
