/*
 * Handles the single-coupon lookup started by CouponPresenter: it shows a loading text before the
 * call, turns a returned model into a CouponVo and passes it to addToListAndFinish, and reports
 * failures with the service message and a fallback text. Each view call is skipped when no view is
 * attached.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.ABarcodeVInterface;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class CouponRequestCallback extends EmptyPayCallback<CouponMo> {
    final CouponPresenter couponPresenter;

    CouponRequestCallback(CouponPresenter couponPresenter) {
        this.couponPresenter = couponPresenter;
    }

    @Override
    public void onPreExecute() {
        if (this.couponPresenter.isViewAttached()) {
            ((ABarcodeVInterface) this.couponPresenter.getView()).loading((String) this.couponPresenter.messages.get(106));
        }
    }

    @Override
    public void onSuccess(CouponMo couponMo) {
        super.onSuccess(couponMo);
        if (this.couponPresenter.isViewAttached()) {
            CouponVo couponVo = new CouponVo(couponMo);
            // The coupon's own canUse result becomes the finish flag, and the request is passed so
            // PaymentHelper can test the coupon against it.
            this.couponPresenter.addToListAndFinish(this.couponPresenter.addedCouponList, this.couponPresenter.allCouponCodeList, couponVo, this.couponPresenter.getCouponRequest, couponVo.getCouponCode(), couponVo.canUse());
        }
    }

    @Override
    public void onFail(int errorCode, int subErrorCode, String msg) {
        super.onFail(errorCode, subErrorCode, msg);
        if (this.couponPresenter.isViewAttached()) {
            ((ABarcodeVInterface) this.couponPresenter.getView()).showMessage(msg, (String) this.couponPresenter.messages.get(107));
        }
    }
}
