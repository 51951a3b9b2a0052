/*
 * Shows the user's card-level screen, with CardLevelPresenter2 acting as both the binding's view
 * model and the activity callbacks. onCreate inflates the layout, creates the presenter, gives it
 * the binding and starts loading level info, all before the base onCreate. After that the view
 * model and titles are set, and initView checks a buy-level-limit flag in the launch intent.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.BuyLevelLimitIntentBuilder;
import com.quanonix.ticket.app.presenter.home.CardLevelPresenter2;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.databinding.MineCardLevelBinding;

public class MineCardLevelActivity extends TicketActivity<MineCardLevelBinding>{

    CardLevelPresenter2 presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_mine_card_level);
        // The presenter is created and starts loading before super.onCreate, so getActivityCallbacks
        // returns it already during the base onCreate.
        presenter = new CardLevelPresenter2(this);
        // The presenter gets the binding before loadLevelInfo, so loading can already write to it.
        presenter.setBinding(binding);
        presenter.loadLevelInfo();
        super.onCreate(savedInstanceState);
        binding.setViewModel(presenter);
        binding.setTitle(getString(R.string.my_orders));

        initView();
    }

    public void initView() {
        binding.setSubtitle(getResources().getString(R.string.mine_card));

        if (BuyLevelLimitIntentBuilder.extractFromIntent(getIntent()).buyLevelLimit) {
            // When the buy-level-limit flag is set, the presenter's loading state is turned on at
            // once.
            presenter.isLoading.set(true);
            // the level guide is shown only once
            if (!PreferenceHelper.getInstance(this).getBoolean("LEVEL_GUIDE_SHOW", false)) {
                // The preference is written before the guide is shown, so even an interrupted
                // guide does not appear a second time.
                PreferenceHelper.getInstance(this).putBoolean("LEVEL_GUIDE_SHOW", true);
                presenter.showGuide();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released after the base teardown.
        binding.unbind();
    }

}
