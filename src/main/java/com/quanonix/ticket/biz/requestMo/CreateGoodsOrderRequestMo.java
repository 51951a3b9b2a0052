/*
 * Builds the two objects needed to place a goods order: a CreateGoodsOrderRequest with the order
 * fields and a payment description from PaymentRequestFactory.buildPayInfo, and a
 * MemberCardPayRequest with the card identifiers. Both are filled once in the constructor. Invoice
 * details can be attached afterwards through setInvoiceInfo, before the request is read.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.CreateGoodsOrderRequest;
import com.quanonix.ticket.biz.requestMo.payment.PaymentRequestFactory;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

import java.util.ArrayList;

public class CreateGoodsOrderRequestMo {

    private CreateGoodsOrderRequest createGoodsOrderRequest = new CreateGoodsOrderRequest();

    private MemberCardPayRequest memberCardPayRequest;

    public CreateGoodsOrderRequestMo(String privilegeId, String cinemaLinkId, String mobile, String goodsParamsJson, String payMethod,
            String payToolId, String totalPrice, MemberCardMo memberCardMo, ArrayList<CouponMo> couponMoList, ArrayList<OnlineCouponMo> onlineCouponMoList, String cardCinemaLinkId,
            String cardNumber, String cardPassword, String chargeType, String orderType, boolean isUseCredit) {
        createGoodsOrderRequest.privilegeId = privilegeId;
        createGoodsOrderRequest.cinemaLinkId = cinemaLinkId;
        createGoodsOrderRequest.mobile = mobile;
        createGoodsOrderRequest.goodsParamsJson = goodsParamsJson;
        createGoodsOrderRequest.totalPrice = totalPrice;
        // The whole payment choice is reduced to the single goodsPayMethod value: method, tool,
        // member card, raw card number and password, charge type, both coupon lists and the credit
        // flag. The goods JSON is passed along as well.
        createGoodsOrderRequest.goodsPayMethod = PaymentRequestFactory.getInstance().buildPayInfo(payMethod, payToolId, memberCardMo, cardNumber, cardPassword, chargeType, couponMoList, onlineCouponMoList, isUseCredit, goodsParamsJson);

        // The card pay request reuses cinemaLinkId and cardNumber from the order. It also gets
        // cardCinemaLinkId and orderType, which are stored only here and not in the order request.
        memberCardPayRequest = new MemberCardPayRequest();
        memberCardPayRequest.cinemaLinkId = cinemaLinkId;
        memberCardPayRequest.cardCinemaLinkId = cardCinemaLinkId;
        memberCardPayRequest.cardNumber = cardNumber;
        memberCardPayRequest.orderType = orderType;
    }

    public CreateGoodsOrderRequest getCreateGoodsOrderRequest() {
        return createGoodsOrderRequest;
    }

    public MemberCardPayRequest getMemberCardPayRequest() {
        return memberCardPayRequest;
    }

    /**
     * This changes the held order request in place, so call it before the object from
     * getCreateGoodsOrderRequest is sent; passing null clears any earlier invoice.
     */
    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        createGoodsOrderRequest.invoiceInfo = invoiceInfo;
    }
}
