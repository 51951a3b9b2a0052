/*
 * Wires click handling for the member card detail screen. bind looks up five views by resource id
 * through the Butter Knife finder. Each view gets a listener built from this binder and the target
 * activity. The quoted method name passed with each lookup is the description the finder puts in
 * its error when a required view is missing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

// "ViewBinder" naming is required by Butter Knife.
public class MemberCardDetailActivity$$ViewBinder<T extends MemberCardDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.acmd_recharge_consume_record_layout, "method 'onClickRechageRecord'");
        view.setOnClickListener(
                new RechargeRecordClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.acmd_modify_pwd, "method 'modifyPwd'");
        view.setOnClickListener(
                new ModifyPwdClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.acmd_unbind_layout, "method 'onClickUnBind'");
        view.setOnClickListener(
                new UnBindClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.amcd_recharge_bt, "method 'onClickRecharge'");
        view.setOnClickListener(
                new RechargeClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.acmd_coupon_layout, "method 'onClickCouponLayout'");
        view.setOnClickListener(
                new CouponLayoutClickListener(this, target)
        );
    }

    /**
     * bind assigns no fields on the target, so there is nothing to clear here.
     */
    @Override
    public void unbind(T target) {
    }
}
