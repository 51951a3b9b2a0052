/*
 * Receives the result of the checkout model's coupon request and writes it back into that model's
 * observable state. onPreExecute clears the privilege item's empty state and turns the price
 * spinner on. onSuccess converts the coupons using the model's cinema, its first privilege and its
 * cards and then adds them, or marks coupons as loaded when nothing usable came back. onFail
 * records the error and decides whether needLoadCoupon is set.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.CouponsVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

class CouponCallback extends EmptyPayCallback<List<CouponMo>>{
    final CheckoutViewModel presenter;
    CouponCallback(CheckoutViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        presenter.privilegeItem.get().setEmpty(false);
        presenter.couponsLoaded.set(false);
        presenter.priceLoading.set(true);
    }
    @Override
    public void onSuccess(List<CouponMo> coupons) {
        presenter.priceLoading.set(false);
        if (!CommonHelper.getInstance().isEmpty(coupons)) {
            presenter.couponsLoaded.set(false);
            presenter.privilegeItem.get().setEmpty(false);

            // Assumes payInfo holds at least one privilege; the first one is cast to PrivilegeVo
            // and used for the conversion along with the cinema and cards.
            ArrayList<CouponVo> localCoupons = new CouponsVo(
                    coupons,
                    presenter.cinema,
                    (PrivilegeVo) presenter.payInfo.get().getPrivileges().get(0),
                    presenter.payInfo.get().getCards()).getCouponVos();

            if (!CommonHelper.getInstance().isEmpty(localCoupons)) {
                presenter.addCoupons(localCoupons);
            } else {
                // Coupons came back, but the conversion produced none, so the loaded flag is
                // raised just as for an empty response.
                presenter.couponsLoaded.set(true);
            }
        } else {
            presenter.couponsLoaded.set(true);
        }
        // Every success, empty or not, clears needLoadCoupon.
        presenter.needLoadCoupon = false;
    }

    @Override
    public void onFail(int reqId, int code, String error) {
        presenter.priceLoading.set(false);
        presenter.summary.set(error == null ? (String)presenter.activityTags.get(
                102) : error);
        presenter.summary.set(null);

        // Code 5001 is handled like an empty result: needLoadCoupon is cleared and coupons count
        // as loaded. Any other code shows the error as the privilege item's hint, marks that item
        // empty, sets needLoadCoupon and clears loadLocalCoupon.
        if (5001 != code) {
            presenter.privilegeItem.get().setHint(error);
            presenter.privilegeItem.get().setEmpty(true);
            presenter.needLoadCoupon = true;
            presenter.couponsLoaded.set(false);
            presenter.loadLocalCoupon = false;
        } else {
            presenter.needLoadCoupon = false;
            presenter.couponsLoaded.set(true);
            presenter.privilegeItem.get().setEmpty(false);
        }
    }
}
