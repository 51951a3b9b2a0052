/*
 * onCreate builds CheckoutViewModel with the saved state, the intent, a code-to-screen map and a
 * code-to-message map, then gives the layout one item layout per list and the divider colour
 * before the view model itself. Results from screens the view model opened, saved state and the
 * back key all go back to the view model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.CheckoutViewModel;
import com.quanonix.ticket.databinding.SelectPrivilegeBinding;

/**
 * Picks the privileges, coupons, online coupons and member card for an order; the view model
 * opens the coupon screens through the codes below and returns the choice to the order screen.
 */
public class SelectPrivilegeActivity extends TicketActivity<SelectPrivilegeBinding> {

    CheckoutViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_privilege);
        super.onCreate(savedInstanceState);
        presenter = new CheckoutViewModel(savedInstanceState, getIntent(), activityClasses(), tags());
        presenter.setActivity(this);
        binding.setSubtitle(getString(R.string.select_privilege));
        binding.setPrivilegeItemLayout(R.layout.recycle_item_favourable);
        binding.setCouponItemLayout(R.layout.recycle_item_coupon);
        binding.setOnlineCouponItemLayout(R.layout.recycle_item_online_coupon);
        binding.setMemberCardItemLayout(R.layout.listitem_member_card);
        binding.setDivider(R.color.line_color);
        binding.setViewModel(presenter);
    }

    /**
     * The screens the view model opens, by the request code it opens them with.
     */
    private SparseArray<Class<?>> activityClasses() {
        // Codes 1 and 16 both open CouponAddActivity; 2 opens MemberCardBindActivity.
        SparseArray<Class<?>> classes = new SparseArray<>();
        classes.append(1, CouponAddActivity.class);
        classes.append(2, MemberCardBindActivity.class);
        classes.append(16, CouponAddActivity.class);
        return classes;
    }

    /**
     * The messages the view model shows when loading coupons fails.
     */
    private SparseArray<String> tags() {
        // Code 102 maps to the coupon-failure text and 110 to the online-coupon-failure text.
        SparseArray<String> tags = new SparseArray<>();
        tags.append(102, getString(R.string.get_coupons_fail));
        tags.append(110, getString(R.string.get_online_coupon_fail));
        return tags;
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super handles the result first; the view model then gets the same request code, result
        // code and data unchanged.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // outState goes through presenter.saveInstanceState before super, and super receives the
        // bundle it returns; onCreate later passes the restored bundle back to the view model's
        // constructor.
        super.onSaveInstanceState(presenter.saveInstanceState(outState));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called; leaving the screen is up to
        // presenter.finishActivity.
        presenter.finishActivity();
    }
}
