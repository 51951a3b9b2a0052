/*
 * Bundles the recharge order model with the amount and cinema link id, which the model itself
 * lacks. It is Serializable so it can travel to the result screen.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRechargeMo;

import java.io.Serializable;

/**
 * A recharge just ordered: its order (from the pay result), the amount asked for and the card's
 * cinema, handed to the recharge result screen.
 */
public class MemberCardRechargeVo extends BaseVo<MemberCardRechargeMo> implements Serializable {

    final String rechargeAmount;
    final String cinemaLinkId;

    public MemberCardRechargeVo(MemberCardRechargeMo mo, String rechargeAmount, String cinemaLinkId) {
        super(mo);
        this.rechargeAmount = rechargeAmount;
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    /**
     * The order id comes from the model, so a null model throws here while getCinemaLinkId still
     * works.
     */
    public String getCardOrderId() {
        return mo.orderId;
    }
}
