/*
 * Handles a coupon lookup for CouponPresenter2. Before the call it sets toast message 106 and
 * turns loading on. A successful CouponMo is wrapped in a CouponVo and handed to addCoupon. A
 * failure shows the server text, or message 107 when there is none.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class CouponCallback2 extends EmptyPayCallback<CouponMo> {
    final CouponPresenter2 presenter;

    CouponCallback2(CouponPresenter2 presenter){
        super();
        this.presenter=presenter;
    }

    @Override
    public void onPreExecute() {
        presenter.toastMessage.set(presenter.messages.get(106));
        presenter.loading.set(true);
    }

    @Override
    public void onSuccess(CouponMo couponMo) {
        presenter.loading.set(false);
        CouponVo coupon= new CouponVo(couponMo);
        // addCoupon checks the coupon against couponRequest and shows message 108 if the coupon is
        // null or not usable.
        presenter.addCoupon(presenter.addedCouponList,presenter.couponCodeList,
                presenter.couponAdapter,coupon,presenter.couponRequest,108);
    }

    @Override
    public void onFail(int error, int msgType, String msgContent) {
        presenter.loading.set(false);
        if (msgContent==null){
            msgContent=presenter.messages.get(107);
        }
        presenter.errorMessage.set(msgContent);
    }
}
