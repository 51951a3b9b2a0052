/*
 * Loads the coupons of one member card into the coupon list view. bindView sets up the
 * OrderService and the callback before super.bindView, because initData's loadCoupons needs both
 * of them. The card comes from saved state when it exists, and otherwise from the launch intent.
 * Every request carries requestId, so release can cancel this presenter's pending requests.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.base.BaseCouponListPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

import java.util.List;

public class CouponListPresenter extends BaseCouponListPresenter {
   private OrderService couponService;
   private int requestId;
   private EmptyPayCallback<List<CouponMo>> couponCallback;
   private MemberCardVo memberCard;
   List<CouponVo> coupons;
   boolean forceRefresh;

   public CouponListPresenter() {
      // The same id is passed to getCoupons and to cancel, so the two always refer to the same
      // requests.
      this.requestId = this.hashCode();
      this.forceRefresh = false;
   }

   @Override
   public void bindView(ACouponListVInterface view, Bundle savedInstanceState, Intent intent) {
      this.couponService = (OrderService)ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderApi.class.getName());
      this.initCallback();
      super.bindView(view, savedInstanceState, intent);
   }

   private void initCallback() {
      this.couponCallback = new CouponListCallback(this);
   }

   @Override
   protected void initData(Bundle savedInstance, Intent intent) {
      // On restore an already set memberCard is kept, and the saved copy only fills a null field.
      // With neither a bundle nor an intent, memberCard is left as it is.
      if(savedInstance != null) {
         if(this.memberCard == null) {
            this.memberCard = (MemberCardVo)savedInstance.get("memberCard");
         }
      } else if(intent != null) {
         this.memberCard = (MemberCardVo)intent.getSerializableExtra("memberCard");
      }

      // Loads without forcing a refresh. Later reloads can pass true through loadCoupons.
      this.loadCoupons(false);
   }

   @Override
   public Bundle extractBundle(Bundle outState) {
      // The member card is saved into outState so initData can read it back on restore.
      if(outState != null) {
         outState.putSerializable("memberCard", this.memberCard);
      }
      return outState;
   }

   @Override
   public void loadCoupons(boolean force) {
      // With no member card, no request is sent and forceRefresh keeps its previous value.
      if(this.memberCard != null) {
         this.forceRefresh = force;
         // The request is keyed by the card's cinema link id and card number.
         GetCouponsRequestMo request = new GetCouponsRequestMo(this.memberCard.getCardCinemaLinkId(), this.memberCard.getCardNumber());
         this.couponService.getCoupons(this.requestId, request, this.couponCallback);
      }

   }

   @Override
   public void loadData() {
   }

   @Override
   public void release(boolean cancel) {
      // Pending coupon requests are cancelled whatever the cancel argument is, before the base
      // release runs.
      this.couponService.cancel(this.requestId);
      super.release(cancel);
   }
}
