/*
 * Receives the outcome of an order submission made through ConfirmOrderPresenter and turns it into
 * view updates or a next step. Each callback first checks that the view is still attached. It also
 * reads and writes presenter fields directly: privilege, memberCard, couponMap and orderResult. On
 * success the order either waits for payment or goes straight to the success page. On failure the
 * service and error codes choose between the pay-failure path, a resubmit with refreshed card
 * state, and re-enabling submission.
 */
package com.quanonix.ticket.app.presenter.impl.membercard;

import com.quanonix.ticket.app.presenter.util.PaymentHelper;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.common.shawshank.OrderCallback;

import java.util.List;

class ConfirmOrderCallback extends OrderCallback<OrderResultMo, List<MemberCardMo>> {
   final ConfirmOrderPresenter presenter;

   ConfirmOrderCallback(ConfirmOrderPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onPreExecute() {
      if(this.presenter.isViewAttached()) {
         ((AConfirmOrderVInterface)this.presenter.getView()).showPayLoadingDialog();
      }

   }

   @Override
   public void onSuccess(OrderResultMo orderResultMo) {
      super.onSuccess(orderResultMo);
      if(this.presenter.isViewAttached()) {
         if(this.presenter.privilege.getCardInfo() != null) {
            this.presenter.privilege.getCardInfo().setPassIsUnExpired(true);
         }

         // An order that exists but is unpaid is kept on the presenter and only the loading is
         // dismissed, so the order stays available for a later payment step.
         if(orderResultMo.orderSuccessNotPayYet) {
            this.presenter.orderResult = orderResultMo;
            ((AConfirmOrderVInterface)this.presenter.getView()).cancelLoading();
         } else {
            this.presenter.gotoSuccess2(orderResultMo.orderId);
         }
      }

   }

   @Override
   public void onFail(int serviceErrorCode, int errorCode, String msg, List<MemberCardMo> memberCardMos) {
      if(this.presenter.isViewAttached()) {
         // Example: msg "123|card declined" gives payFail("card declined") and then
         // gotoOrderDetail("123"). A msg without '|' gives payFail(null) and opens the detail with
         // the whole msg.
         if(serviceErrorCode == -200) {
            // msg carries the order id and the pay failure text, separated by '|'
            String[] fields = msg.split("\\|");
            if(fields.length > 1) {
               ((AConfirmOrderVInterface)this.presenter.getView()).payFail(fields[1]);
            } else {
               ((AConfirmOrderVInterface)this.presenter.getView()).payFail((String)null);
            }

            if(fields.length > 0) {
               this.presenter.gotoOrderDetail(fields[0]);
            }
         } else {
            // For 2260 or 2206 the card pass state is rebuilt from memberCardMos and the order is
            // resubmitted. The failure message is still shown after this branch.
            if(errorCode == 2260 || errorCode == 2206) {
               PaymentHelper.updateCardPassState(memberCardMos, this.presenter.privilege, this.presenter.memberCard, this.presenter.couponMap);
               this.presenter.submitByPayTool();
            } else if(errorCode == 2302) {
               this.presenter.setEnabled(true);
            }

            ((AConfirmOrderVInterface)this.presenter.getView()).createTicketOrderFail(msg);
         }
      }

   }
}
