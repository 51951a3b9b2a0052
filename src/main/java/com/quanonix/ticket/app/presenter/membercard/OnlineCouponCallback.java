/*
 * Handles the online-coupon lookup for CouponPresenter: it shows loading text 111 before the call,
 * wraps a returned model in an OnlineCouponVo for addToListAndFinish, and on failure shows the
 * service message with text 110 as fallback.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.ABarcodeVInterface;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class OnlineCouponCallback extends EmptyPayCallback<OnlineCouponMo> {
    final CouponPresenter couponPresenter;

    OnlineCouponCallback(CouponPresenter couponPresenter) {
        this.couponPresenter = couponPresenter;
    }

    @Override
    public void onPreExecute() {
        if (this.couponPresenter.isViewAttached()) {
            ((ABarcodeVInterface) this.couponPresenter.getView()).loading((String) this.couponPresenter.messages.get(111));
        }
    }

    @Override
    public void onSuccess(OnlineCouponMo onlineCouponMo) {
        OnlineCouponVo onlineCouponVo = new OnlineCouponVo(onlineCouponMo);
        // The code comes from the model rather than the view object, and finish is always true,
        // unlike the coupon path where canUse decides.
        this.couponPresenter.addToListAndFinish(this.couponPresenter.addedOnlineCouponList, this.couponPresenter.allOnlineCouponList, onlineCouponVo, this.couponPresenter.getOnlineCouponRequest, onlineCouponMo.couponCode, true);
    }

    @Override
    public void onFail(int errorCode, int subErrorCode, String msg) {
        ((ABarcodeVInterface) this.couponPresenter.getView()).showMessage(msg, (String) this.couponPresenter.messages.get(110));
    }
}
