/*
 * Shows the user's coupons, with CouponPresenter serving as both the binding's coupon variable and
 * the activity callbacks. The presenter starts requesting coupons before the layout is inflated.
 * The base onCreate then runs, and the binding receives the presenter and the title strings. Each
 * skin refresh passes the base class's skin on to the presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.CouponPresenter;
import com.quanonix.ticket.databinding.MineCouponsBinding;

public class MineCouponsActivity extends TicketActivity<MineCouponsBinding> {

    CouponPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created and requests coupons before super.onCreate, so getActivityCallbacks is
        // non-null during the base setup.
        presenter = new CouponPresenter(this);
        presenter.requestCoupons();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_coupons);
        super.onCreate(savedInstanceState);
        binding.setCouponCount(R.layout.listitem_my_coupons_new);
        binding.setCoupon(presenter);

        initTitle();
    }

    public void initTitle() {
        binding.setCouponRule(getResources().getString(R.string.mine_ticket));
        binding.setCouponCode(getString(R.string.mine_ticket_add));

    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        // The base refresh runs first, so the skin passed to the presenter is the refreshed one.
        presenter.setSkin(skin);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, not only on the first start.
        binding.setCouponIndex(172);
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
