/*
 * Turns text entered in an input dialog into a coupon bind request. The request goes through the
 * presenter's coupon service, and CouponBindCallback handles the outcome.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.dialog.TextInputCallback;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;

class CouponSubmitListener implements TextInputCallback {

    final CouponPresenter activity;

    CouponSubmitListener(CouponPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(String text) {
        BindOnlineCouponRequest bindCouponRequest = new BindOnlineCouponRequest();
        bindCouponRequest.couponCode = text;
        // The code is sent exactly as typed, and the presenter's hashCode serves as the request
        // id.
        activity.couponService.bindOnlineCoupon(activity.hashCode(), bindCouponRequest, new CouponBindCallback(this));
    }
}
