/*
 * Shows the outcome of a member-card recharge. It restores the recharge order from saved state or
 * the launching intent and queries that order's status in loadData. On success it turns the
 * returned card details into a MemberCardVo that carries the recharged amount.
 * RechargeOrderCallback handles the reply and calls handleOrderSuccess only for a "success"
 * status. initData must run before loadData or cancelRequests, because it sets the service and the
 * callback.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.base.MemberCardRechargeSuccessPresenter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRechargeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

public class MemberCardRechargePresenter extends MemberCardRechargeSuccessPresenter {
    private ServiceCallback<GetCardOrderMo> queryCallback;
    private MemberCardRechargeVo rechargeVo;
    private MemberCardService service;
    private int requestTag = hashCode();

    @Override
    public void initData(Bundle savedInstanceState, Intent intent) {
        if (savedInstanceState != null) {
            // A recharge order already in memory is kept over the saved copy.
            if (this.rechargeVo == null) {
                this.rechargeVo = (MemberCardRechargeVo) savedInstanceState.get("memberCardRechargeVo");
            }
        } else if (intent != null) {
            this.rechargeVo = (MemberCardRechargeVo) intent.getSerializableExtra("memberCardRechargeVo");
        }
        initService();
        initQueryCallback();
    }

    private void initService() {
        this.service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardApi.class.getName());
    }

    @Override
    protected void showCardInfo(MemberCardVo cardVo) {
        if (isViewAttached() && cardVo != null) {
            this.getView().receiveRechargeSuccessMessage(cardVo);
        }
    }

    @Override
    public Bundle extractBundle(Bundle bundle) {
        // Nothing is saved when no order was received, so a later restore reads null.
        if (this.rechargeVo != null) {
            bundle.putSerializable("memberCardRechargeVo", this.rechargeVo);
        }
        return bundle;
    }

    @Override
    public void loadData() {
        // Needs rechargeVo to be set, because the order is looked up by its cinema link id and
        // card order id.
        this.service.getCardOrder(this.requestTag, this.rechargeVo.getCinemaLinkId(), this.rechargeVo.getCardOrderId(), this.queryCallback);
    }

    private void initQueryCallback() {
        this.queryCallback = new RechargeOrderCallback(this);
    }

    void handleOrderSuccess(GetCardOrderMo result) {
        if (isViewAttached()) {
            MemberCardVo vo = new MemberCardVo(result.cardDetail);
            // The recharged amount comes from the order, not from the card details, so it is set
            // on the new view model separately.
            vo.setRechargeMoney(result.amount);
            showCardInfo(vo);
        }
    }

    @Override
    public void cancelRequests(boolean isFinishing) {
        // Cancels the order query by the tag it was sent with, before the base class does its own
        // cleanup.
        this.service.cancel(this.requestTag);
        super.cancelRequests(isFinishing);
    }
}
