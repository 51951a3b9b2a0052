/*
 * Handles the coupon list request for CouponListPresenter, acting only while the view is attached.
 * It shows loading using the presenter's forceRefresh flag, then either stores and shows the
 * converted coupons or reports an empty or failed result.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CouponsVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

class CouponListCallback extends EmptyPayCallback<List<CouponMo>> {
   final CouponListPresenter presenter;

   CouponListCallback(CouponListPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onPreExecute() {
      if(this.presenter.isViewAttached()) {
         ((ACouponListVInterface)this.presenter.getView()).showLoading(this.presenter.forceRefresh);
      }

   }

   @Override
   public void onSuccess(List<CouponMo> couponMos) {
      if(this.presenter.isViewAttached()) {
         // An empty result shows the empty state and leaves presenter.coupons holding whatever an
         // earlier load stored.
         if(!CommonHelper.getInstance().isEmpty3(couponMos)) {
            CouponsVo couponsVo = new CouponsVo(couponMos);
            // The converted list is stored on the presenter before the adapter is refreshed with
            // that same list.
            this.presenter.coupons = couponsVo.getCouponVos();
            ((ACouponListVInterface)this.presenter.getView()).refreshAdapter(this.presenter.coupons);
         } else {
            ((ACouponListVInterface)this.presenter.getView()).emptyCoupon();
         }
      }

   }

   @Override
   public void onFail(int serviceErrorCode, int errorCode, String msg) {
      if(this.presenter.isViewAttached()) {
         ((ACouponListVInterface)this.presenter.getView()).loadCouponFail(msg);
      }

   }
}
