/*
 * Screen whose grid and saving both live in IndustryInterestViewModel; onCreate builds the view
 * model from this activity, feeds it the selection parameters that SelectParamsBuilder reads from
 * the intent, and hands the view model and its labels to the layout. The view model also serves as
 * the activity's callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.SelectParamsBuilder;
import com.quanonix.ticket.app.presenter.home.IndustryInterestViewModel;
import com.quanonix.ticket.databinding.SelectCommonMvvmBinding;

/**
 * Picks the user's industry (type 1001) or hobbies (type 1002) from a grid; the view model saves
 * the choice to the account.
 */
public class SelectInterestOrIndustryActivity extends TicketActivity<SelectCommonMvvmBinding> {

    IndustryInterestViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_common_mvvm);
        super.onCreate(savedInstanceState);
        presenter = new IndustryInterestViewModel(this);
        presenter.bindSelectParam(SelectParamsBuilder.intentToData(getIntent()));
        // Variable 31: the grid's item layout.
        binding.setTextColor(R.layout.grid_item_select_interest_industry);
        binding.setPresenter(presenter);
        // Variable 51: the header's save action; 72: the header's name.
        binding.setTitle(getString(R.string.ensure));
        // The hint is copied from tipText once; later changes to tipText do not reach the layout
        // through this call.
        binding.setHint(presenter.tipText.get());
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }
}
