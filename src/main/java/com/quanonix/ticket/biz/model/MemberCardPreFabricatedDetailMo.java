/*
 * Card detail: validity, card cost, membership fee, minInAmt, a canChargeFlg string, card number
 * and use policy id, all Strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardPreFabricatedDetailMo extends BaseMo implements Serializable {

    public String validDate;

    public String cardCost;

    public String membershipFee;

    public String minInAmt;

    public String canChargeFlg;

    public String cardNumber;

    public String usePolicyId;
}
