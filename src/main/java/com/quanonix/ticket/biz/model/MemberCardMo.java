/*
 * Member card record. Most string fields default to the empty string, but several fields
 * (cardColor, password, payTools, credit and others) start null. hasGoodCredit and
 * creditTicketCount both read the attached Credit and use CommonHelper's isEmpty3 to skip values
 * it reports as empty; creditTicketCount also turns the text quantity into an int.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;
import java.util.List;

/**
 * Description MemberCard model
 *
 */
public class MemberCardMo extends BaseMo implements Serializable {

    public String cinemaLinkId = "";

    public String cinemaName = "";

    public String cinemaLogo = "";

    public String cardColor;

    public String cardDiscount = "";

    public String cardUserName = "";

    public String cardNumber = "";

    public String gradeId = "";

    public String gradeDesc = "";

    public String description = "";

    public String cardStatus = "";

    public String chargeFlg = "";

    public String optimalDiscount = "";

    public String gradeType = "";

    public String usePolicyId = "";

    public String validDate = "";

    public String incrementalType;

    public String upgradePolicyCd;

    public String amtStep;

    public String createAmt;

    public String minInAmt = "";

    public String address = "";

    public String birthday = "";

    public String email = "";

    public String cardMobile = "";

    public String idCard = "";

    public String preFabricatedCinema = "";

    public String optimalDiscountMessage;

    /**
     * Primitive counter starting at 0, whereas consumeTimes below is a boxed Integer that stays
     * null until set.
     */
    public int consumeTm = 0;

    public String balance = "";

    public String rechargeTm = "";

    public String availableTime = "";

    public String accumulationPoints = "";

    public String consumePoints = "";

    public String cardUserId = "";

    public String pointDiscount = "";

    public String password;

    public String canChargeFlg = "";

    public String introductions;

    public List<PayToolMo> payTools;

    public String[] cardLatinos;

    public String chargeDescripe;

    public String goodsDiscount;

    public Credit credit;

    public Integer consumeTimes;

    public Boolean canMemberCardPay;

    /**
     * True only when credit exists and isEmpty3 does not report creditGoodsPrice as empty; the
     * price text is never parsed, so any non-empty value counts.
     */
    public boolean hasGoodCredit() {
        return credit != null && !CommonHelper.getInstance().isEmpty3(credit.creditGoodsPrice);
    }

    /**
     * Returns the parsed creditTicketQuantity, or 0 when credit is null, the quantity is empty per
     * isEmpty3, or parsing fails. For example, "3" gives 3, while "3.5" and "abc" both give 0.
     */
    public int creditTicketCount() {
        int count = 0;
        if (credit != null && !CommonHelper.getInstance().isEmpty3(credit.creditTicketQuantity)) {
            try {
                // parseInt rejects decimals, non-numeric text and values outside int range; the
                // catch below swallows that, so count keeps its 0.
                count = Integer.parseInt(credit.creditTicketQuantity);
            } catch (Exception e) {
                // not a number: no ticket credit
            }
        }
        return count;
    }
}
