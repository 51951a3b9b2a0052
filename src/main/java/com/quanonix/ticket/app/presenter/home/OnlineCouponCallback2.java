/*
 * Online-coupon counterpart of CouponCallback2. Before the call it sets message 111 and turns
 * loading on. A successful OnlineCouponMo is wrapped in an OnlineCouponVo and passed to addCoupon
 * with the online added list, online full list, online adapter and online request. A failure shows
 * the server text or message 110.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class OnlineCouponCallback2 extends EmptyPayCallback<OnlineCouponMo> {
    final CouponPresenter2 presenter;

    OnlineCouponCallback2(CouponPresenter2 presenter){
        super();
        this.presenter=presenter;
    }

    @Override
    public void onPreExecute() {
        presenter.toastMessage.set(presenter.messages.get(111));
        presenter.loading.set(true);
    }

    @Override
    public void onSuccess(OnlineCouponMo couponMo) {
        presenter.loading.set(false);
        OnlineCouponVo coupon= new OnlineCouponVo(couponMo);
        // addCoupon sets message 115 when the coupon is null, the online request is null, or the
        // coupon is not usable for it.
        presenter.addCoupon(presenter.addedOnlineCouponList,
                presenter.onlineCouponList,presenter.onlineCouponAdapter,coupon,presenter.onlineCouponRequest,115);
    }

    @Override
    public void onFail(int error, int msgType, String msgContent) {
        presenter.loading.set(false);
        if (msgContent==null){
            msgContent=presenter.messages.get(110);
        }
        presenter.errorMessage.set(msgContent);
    }

}
