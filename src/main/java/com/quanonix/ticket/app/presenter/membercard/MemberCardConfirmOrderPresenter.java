/*
 * Runs the confirm-and-pay step of a member-card application. initData restores a
 * MemberCardApplyVo, loadData requests pay info through OrderService, and setRequestCode picks a
 * pay tool from payToolList. refresh then either places the order through
 * MemberCardService.applyPay or, once ApplyCallback has stored an unpaid order in applyPayResult,
 * pays it through PayManager. ApplyCallback and MemberCardPayCallback write orderId and
 * applyPayResult directly. bindView must run first so that the callbacks and services exist.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.base.BaseMemberCardConfirmOrderPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

public class MemberCardConfirmOrderPresenter extends BaseMemberCardConfirmOrderPresenter {
    String                                    orderId;
    PayToolListVo                             payToolList;
    MemberCardApplyPayMo                      applyPayResult;
    private MemberCardService                 cardService;
    private OrderService                      orderService;
    /**
     * This object's hashCode, passed with every request so that onHidden can cancel them together.
     */
    private int                               requestTag;
    private PayToolVo                         selectedPayTool;
    private MemberCardApplyVo applyVo;

    private ServiceCallback<MemberCardApplyPayMo> payOrderCallback;
    private PayCallback                           payCallback;
    private ServiceCallback<GetCardOrderMo>       orderCallback;
    private EmptyPayCallback<PayInfoMo>           applyCallback;

    public MemberCardConfirmOrderPresenter() {
        requestTag = hashCode();
    }

    @Override
    public void bindView(AMemberCardConfirmOrderVInterface vInterface, Bundle savedInstanceState, Intent intent) {
        // Every bindView call creates fresh callback instances that replace the earlier ones. Only
        // after that is the base binding run.
        createApplyCallbacks();
        bindServices();
        createOrderCallback();
        createPayInfoCallback();
        super.bindView(vInterface, savedInstanceState, intent);
    }

    private void bindServices() {
        cardService = ((MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardApi.class.getName()));

        orderService = ((OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderApi.class.getName()));
    }

    private void createApplyCallbacks() {
        payOrderCallback = new ApplyCallback(this);
        payCallback = new MemberCardPayCallback(this);
    }

    private void createOrderCallback() {
        orderCallback = new ApplyMemberCardQueryCallback(this);
    }

    private void createPayInfoCallback() {
        applyCallback = new PayToolLoadCallback(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState, Intent intent) {
        if (savedInstanceState != null) {
            // Saved state is preferred over the intent. If neither holds the value, applyVo stays
            // null and loadData sends nothing.
            applyVo = ((MemberCardApplyVo)savedInstanceState.getSerializable("memberCardApplyVo"));

        } else if (intent != null) {
            applyVo = ((MemberCardApplyVo)intent.getSerializableExtra("memberCardApplyVo"));

        }
        if ((isViewAttached()) && (applyVo != null)) {
            ((AMemberCardConfirmOrderVInterface) getView()).initViewData(applyVo.cinemaName, applyVo.gradeDesc, applyVo.chargeFlg, applyVo.valiDate, applyVo.memberShip, applyVo.cardCost, applyVo.minChargeAmount, applyVo.totalPrice);
        }
    }

    @Override
    public void loadData() {
        if (applyVo != null) {
            // Only the cinema link id is filled in, and the response is handled by applyCallback,
            // a PayToolLoadCallback.
            GetPayInfoRequestMo payInfoRequestMo = new GetPayInfoRequestMo(applyVo.cinemaLinkId, null, null, null, null);

            orderService.getPayInfo(requestTag, payInfoRequestMo, applyCallback);
        }
    }

    @Override
    public void refresh() {

        if (!isViewAttached()) {
            return;
        }
        if (this.selectedPayTool != null) {
            // Place the order first; an order created but not yet paid is paid directly
            if (this.applyPayResult == null) {
                // Every order detail comes from applyVo, and ApplyCallback receives the outcome.
                cardService.applyPay(getView().getActivity(), requestTag, selectedPayTool.getPayToolPlatformType(), selectedPayTool.getPayToolId(), applyVo.cinemaLinkId, applyVo.cardNumber, applyVo.pass, applyVo.minChargeAmount, applyVo.cardCost, applyVo.memberShip, applyVo.consumeTimes, applyVo.gradeId, applyVo.usePolicyId, applyVo.idCardNo, applyVo.cardMobile, applyVo.memberName, applyVo.totalPrice,
                        payOrderCallback);
            } else {
                PayManager.getInstance().pay(getView().getActivity(), applyPayResult.orderId, applyPayResult.payMethod, applyPayResult.result, null, payCallback);
            }
        } else {
            ((AMemberCardConfirmOrderVInterface) getView()).noSelectPayMethod();
        }
    }

    @Override
    public void showLoading() {
        // Queries the card order identified by orderId through getCardOrder. ApplyCallback and
        // MemberCardPayCallback call this after setting orderId.
        cardService.getCardOrder(requestTag, applyVo.cinemaLinkId, orderId, orderCallback);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setRequestCode(int requestCode) {
        // An index at or beyond the list size leaves the previous pay tool selected. The view
        // still receives the list with the requested index.
        if (payToolList != null && requestCode < payToolList.getListPayToolVo().size()) {
            this.selectedPayTool = ((PayToolVo) payToolList.getListPayToolVo().get(requestCode));
        }
        if ((isViewAttached()) && (payToolList != null)) {
            ((AMemberCardConfirmOrderVInterface) getView()).initPayMethods(payToolList.getListPayToolVo(), requestCode);
        }
    }

    @Override
    public void showEmpty() {
        // Clears OrderService's cache and cancels any payment in progress in PayManager.
        this.orderService.clearCache();
        PayManager.getInstance().cancel();
    }


    @Override
    public void onHidden(boolean hidden) {
        // Pending card and order requests are cancelled before the base class handles hiding.
        this.cardService.cancel(this.requestTag);
        this.orderService.cancel(this.requestTag);
        super.onHidden(hidden);
    }
}
