/*
 * Receives the result of the checkout model's online-coupon request and mirrors it into the ticket
 * item and its flags. It uses ticketItem, onlineCouponFlag and refreshFlag the way the local
 * coupon callback uses the privilege item and its flags, and converts coupons against the first
 * privilege only.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponList;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

class OnlineCouponCallback extends EmptyPayCallback<List<OnlineCouponMo>> {
    final CheckoutViewModel presenter;
    OnlineCouponCallback(CheckoutViewModel presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onPreExecute() {
        presenter.ticketItem.get().setEmpty(false);
        presenter.onlineCouponFlag.set(false);
        presenter.refreshFlag.set(true);
    }
    @Override
    public void onSuccess(List<OnlineCouponMo> coupons) {
        presenter.refreshFlag.set(false);
        if (!CommonHelper.getInstance().isEmpty(coupons)) {
            presenter.onlineCouponFlag.set(false);
            presenter.ticketItem.get().setEmpty(false);

            // Requires at least one privilege in payInfo; the first one is cast to PrivilegeVo.
            OnlineCouponList local = new OnlineCouponList(
                    (PrivilegeVo) presenter.payInfo.get().getPrivileges().get(0),
                    coupons
            );

            List<OnlineCouponVo> list = local.getCoupons();

            if (!CommonHelper.getInstance().isEmpty(list)) {
                presenter.addOnlineCoupons(list);
            } else {
                // Coupons came back, but the conversion produced none, so the empty flag is raised
                // just as for an empty response.
                presenter.onlineCouponFlag.set(true);
            }
        } else {
            presenter.onlineCouponFlag.set(true);
        }

        presenter.needLoadOnlineCoupon = false;
    }
    @Override
    public void onFail(int reqId, int code, String error) {
        presenter.refreshFlag.set(false);
        presenter.summary.set(error == null ? (String)presenter.activityTags.get(110) : error);
        presenter.summary.set(null);
        presenter.ticketItem.get().setHint(error);
        presenter.ticketItem.get().setEmpty(true);
        presenter.needLoadOnlineCoupon = true;
        presenter.onlineCouponFlag.set(false);
    }
}
