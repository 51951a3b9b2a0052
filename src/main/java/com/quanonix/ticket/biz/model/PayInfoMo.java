/*
 * Payment options for an order: cards, privileges, pay tools and a warning text. Two string flags
 * are read only through the boolean helpers below.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description  order pay info model
 *
 */
public class PayInfoMo implements Serializable {

    public List<MemberCardMo> cards;

    public List<PrivilegeMo> privileges;

    public String warningInfo;

    public List<PayToolMo> payTools;

    public String refundFlag;

    public String voucherFlag;

    /**
     * 是否可退款
     */
    public boolean isRefundable() {
        // Only an exact "Y" gives true; null, "y" or "N" give false, because equals is called on
        // the literal.
        return "Y".equals(refundFlag);
    }

    /**
     * 是否可以使用优惠券
     */
    public boolean canUseVou() {
        // Same rule as isRefundable: true only for an exact "Y", and false when voucherFlag is
        // null.
        return "Y".equals(voucherFlag);
    }
}
