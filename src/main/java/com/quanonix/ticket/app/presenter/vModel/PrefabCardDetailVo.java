/*
 * Gives read-only access to a prefabricated member-card detail. Each getter returns the matching
 * field of the stored MemberCardPreFabricatedDetailMo unchanged, as a string.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;

public class PrefabCardDetailVo {
    private MemberCardPreFabricatedDetailMo detail;

    /**
     * The given object itself is kept, so later changes to it show through the getters. It must
     * not be null before any getter is called.
     */
    public PrefabCardDetailVo(MemberCardPreFabricatedDetailMo mo) {
        this.detail = mo;
    }

    public String getValidDate() {
        return this.detail.validDate;
    }

    public String getCardCost() {
        return this.detail.cardCost;
    }

    public String getMembershipFee() {
        return this.detail.membershipFee;
    }

    public String getMinInAmt() {
        return this.detail.minInAmt;
    }

    public String getCanChargeFlg() {
        return this.detail.canChargeFlg;
    }

    public String getCardNumber() {
        return this.detail.cardNumber;
    }

    public String getUsePolicyId() {
        return this.detail.usePolicyId;
    }
}
