/*
 * Assembles a ticket order request and a matching member-card pay request from the checkout
 * inputs. The constructor first copies the plain order fields. Then buildTicketPayments splits
 * vouchers and online coupons into ticket and goods groups. The ticket groups feed
 * addTicketPayments, which writes one payment list per seat as JSON into tickets, and the goods
 * groups go to PaymentRequestFactory.buildPayInfo for goodsPayMethod. The member-card request is
 * filled last, and setInvoiceInfo may be called afterwards.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.CreateTicketOrderRequest;
import com.quanonix.ticket.biz.requestMo.payment.PaymentRequestFactory;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CreateTicketOrderRequestMo {
    /**
     * This is the single order request that the constructor and both payment builders write into;
     * getCreateTicketOrderRequest returns this same instance.
     */
    private CreateTicketOrderRequest createTicketOrderRequest = new CreateTicketOrderRequest();

    private MemberCardPayRequest memberCardPayRequest;

    public CreateTicketOrderRequestMo(String privilegeId, String cinemaLinkId, String scheduleId, String scheduleKey, String lockOrderId, String[] seatIds, String payMethod, String payToolId,
            MemberCardMo cardMo, String cardNumber, String cardPassword, String chargeType, String totalPrice, String payAmount,
            String mobileNumber, String goodsParamsJson, ArrayList<CouponMo> couponMoList, ArrayList<OnlineCouponMo> onlineCouponMoList, String cardCinemaLinkId, String orderType,boolean isUseCredit ,String extraInfo) {
        createTicketOrderRequest.privilegeId = privilegeId;
        createTicketOrderRequest.cinemaLinkId = cinemaLinkId;
        createTicketOrderRequest.scheduleId = scheduleId;
        createTicketOrderRequest.scheduleKey = scheduleKey;
        createTicketOrderRequest.lockOrderId = lockOrderId;
        createTicketOrderRequest.totalPrice = totalPrice;
        createTicketOrderRequest.mobile = mobileNumber;
        createTicketOrderRequest.goodsParamsJson = goodsParamsJson;

        // Fills tickets and goodsPayMethod. payAmount is used only along this path, to decide
        // which seats also get a pay-tool payment.
        buildTicketPayments(seatIds, payMethod, payToolId, cardMo, cardNumber, cardPassword, chargeType, couponMoList, onlineCouponMoList, payAmount, isUseCredit,goodsParamsJson,createTicketOrderRequest);

        // cardCinemaLinkId and orderType live only in this card request, not in the order request.
        memberCardPayRequest = new MemberCardPayRequest();
        memberCardPayRequest.cinemaLinkId = cinemaLinkId;
        memberCardPayRequest.cardCinemaLinkId = cardCinemaLinkId;
        memberCardPayRequest.cardNumber = cardNumber;
        memberCardPayRequest.orderType = orderType;
    }

    /**
     * Overwrites invoiceInfo on the held order request; null clears it.
     */
    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        createTicketOrderRequest.invoiceInfo = invoiceInfo;
    }

    private void buildTicketPayments(String[] seatIds, String payMethod, String payToolId, MemberCardMo cardMo, String cardNumber, String cardPassword, String chargeType, ArrayList<CouponMo> couponMoList, ArrayList<OnlineCouponMo> onlineCouponMoList, String payAmount,
            boolean isUseCredit, String goodsParamsJson, CreateTicketOrderRequest createTicketOrderRequest) {
        List<CouponMo> ticketCouponMoList = new ArrayList<CouponMo>();
        List<CouponMo> goodsCouponMoList = new ArrayList<CouponMo>();
        List<OnlineCouponMo> ticketOnlineCouponMoList = new ArrayList<OnlineCouponMo>();
        List<OnlineCouponMo> goodsOnlineCouponMoList = new ArrayList<OnlineCouponMo>();
        // The value is -1 when payAmount is empty and 0 when it cannot be parsed. The seat rules
        // below test only for non-zero, so a missing amount of -1 behaves like a positive one.
        long remainPriceLong = -1;
        if (!CommonHelper.getInstance().isEmpty3(payAmount)) {
            remainPriceLong = 0;
            try {
                // The cast truncates toward zero: "25.8" becomes 25, while "0.5" becomes 0 and
                // then behaves like an unparsable amount.
                remainPriceLong = (long) Double.parseDouble(payAmount);
            } catch (Exception e) {
            }
        }

        if (!CommonHelper.getInstance().isEmpty3(couponMoList)) {
            for (int index = 0; index < couponMoList.size(); index++) {
                // Vouchers valid for tickets, or for tickets and goods, go to the ticket group,
                // and goods-only vouchers go to the goods group. A voucher with any other useType
                // is dropped from both groups.
                if ("VOUCHER_POLICY_FOR_TICKET".equals(couponMoList.get(index).voucherApplyPolicy.useType) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponMoList.get(index).voucherApplyPolicy.useType)) {
                    ticketCouponMoList.add(couponMoList.get(index));
                } else if ("VOUCHER_POLICY_FOR_GOODS".equals(couponMoList.get(index).voucherApplyPolicy.useType)) {
                    goodsCouponMoList.add(couponMoList.get(index));
                }
            }
        }

        if (!CommonHelper.getInstance().isEmpty3(onlineCouponMoList)) {
            for (int index = 0; index < onlineCouponMoList.size(); index++) {
                // Online coupons are split by useType: "1" goes to tickets, "2" goes to goods, and
                // any other value is dropped.
                if ("1".equals(onlineCouponMoList.get(index).useType)) {
                    ticketOnlineCouponMoList.add(onlineCouponMoList.get(index));
                } else if ("2".equals(onlineCouponMoList.get(index).useType)) {
                    goodsOnlineCouponMoList.add(onlineCouponMoList.get(index));
                }
            }
        }
        // Ticket payments are built only from the ticket groups. The pay tool, card and charge
        // type are passed in too, so seats whose flag stays set get a pay-tool payment.
        addTicketPayments(seatIds, payMethod, payToolId, cardMo, cardNumber, cardPassword, chargeType, ticketCouponMoList, ticketOnlineCouponMoList, remainPriceLong, createTicketOrderRequest);
        // Goods payments get only the goods-group coupons, but they use the same card and pay
        // method as the tickets. They also receive the credit flag, which the ticket side never
        // sees.
        createTicketOrderRequest.goodsPayMethod = PaymentRequestFactory.getInstance().buildPayInfo(payMethod, payToolId, cardMo, cardNumber, cardPassword, chargeType, goodsCouponMoList, goodsOnlineCouponMoList, isUseCredit, goodsParamsJson);
    }

    /**
     * 为每个座位生成支付方式列表，并写入订单请求的票信息
     *
     * @param seatIds 座位列表
     * @param payMethod 支付方式
     * @param cardMo 卡对象
     * @param ticketCouponMoList 票卷列表
     * @param ticketOnlineCouponMoList 在线票券列表
     * @param remainPriceLong 支付金额
     * @param createTicketOrderRequest 最终的支付信息
     */
    private void addTicketPayments(String[] seatIds, String payMethod, String payToolId, MemberCardMo cardMo, String cardNumber, String cardPassword, String chargeType, List<CouponMo> ticketCouponMoList,
            List<OnlineCouponMo> ticketOnlineCouponMoList, long remainPriceLong, CreateTicketOrderRequest createTicketOrderRequest) {
        List<TicketRequestMo> ticketRequestMoList = new ArrayList<TicketRequestMo>();
        // This counts the seats still payable by card credit and is decremented per seat in the
        // loop. A null card, null credit or non-numeric quantity leaves it at 0, so no seat uses
        // credit.
        int creditTicketQuantity = 0;
        if (cardMo != null) {
            if (cardMo.credit != null) {
                try {
                    creditTicketQuantity = Integer.parseInt(cardMo.credit.creditTicketQuantity);
                } catch (Exception e) {
                }
            }
        }
        // The first ticket online coupon's couponType picks the mode for every seat: "1" charges
        // that same coupon on each seat, and "2" pairs coupons with seats by index. Null means
        // there are no ticket online coupons, which lets the credit and charge-type branches run.
        String remainPriceType = null;
        if (!CommonHelper.getInstance().isEmpty3(ticketOnlineCouponMoList)) {
            remainPriceType = ticketOnlineCouponMoList.get(0).couponType;
        }
        // Each seat gets its own payment list. isAllCouponUsed decides whether a final
        // createPayRequest payment is appended, and it starts true, so a seat untouched by every
        // branch is still charged through the pay tool.
        for (int seatIndex = 0; seatIndex < seatIds.length; seatIndex++) {
            TicketRequestMo currentTicketMo = new TicketRequestMo();
            currentTicketMo.seatId = seatIds[seatIndex];
            currentTicketMo.payments = new ArrayList<PaymentRequestMo>();
            PaymentRequestMo currentPayment = null;
            boolean isAllCouponUsed = true;

            // 这里分两部分，先是优惠券，再是卡或支付方式
            if (!CommonHelper.getInstance().isEmpty3(ticketCouponMoList)) {
                // Vouchers pair with seats by index, so with 3 seats and 2 vouchers, seat 2 gets
                // no voucher here.
                if (ticketCouponMoList.size() > seatIndex) {
                    currentPayment = PaymentRequestFactory.getInstance().couponPayRequest(ticketCouponMoList.get(seatIndex), seatIds[seatIndex]);
                    currentTicketMo.payments.add(currentPayment);
                    // A voucher whose own remainPriceLong is 0 turns off the pay-tool payment for
                    // its seat, except on seat 0 when the order's parsed amount is non-zero. Any
                    // other voucher keeps the pay-tool payment.
                    if (ticketCouponMoList.get(seatIndex).remainPriceLong == 0) {
                        if (seatIndex == 0 && remainPriceLong != 0) {
                            isAllCouponUsed = true;
                        } else {
                            isAllCouponUsed = false;
                        }
                    } else {
                        isAllCouponUsed = true;
                    }
                }
            }

            // When ticket online coupons exist, this branch replaces both card branches. It
            // recomputes the flag from the online coupon at the same index and discards whatever
            // the voucher step set.
            if (remainPriceType != null) {
                currentPayment = null;
                if ("1".equals(remainPriceType)) {
                    currentPayment = PaymentRequestFactory.getInstance().onlineCouponPayRequest(ticketOnlineCouponMoList.get(0));
                } else if ("2".equals(remainPriceType)) {
                    // Type "2": coupons pair with seats by index; a seat with no coupon gets no
                    // online coupon payment.
                    if (ticketOnlineCouponMoList.size() > seatIndex) {
                        currentPayment = PaymentRequestFactory.getInstance().onlineCouponPayRequest(ticketOnlineCouponMoList.get(seatIndex));
                    }
                }
                if (currentPayment != null) {
                    currentTicketMo.payments.add(currentPayment);
                }
                // Online coupons follow the same seat-0 rule as vouchers. A seat past the end of
                // the online list always keeps the pay-tool payment; for example, seat 1 in mode
                // "1" with a single coupon.
                if (ticketOnlineCouponMoList != null && ticketOnlineCouponMoList.size() > seatIndex
                        && ticketOnlineCouponMoList.get(seatIndex).remainPriceLong == 0) {
                    if (seatIndex == 0 && remainPriceLong != 0) {
                        isAllCouponUsed = true;
                    } else {
                        isAllCouponUsed = false;
                    }
                } else {
                    isAllCouponUsed = true;
                }
            } else if (creditTicketQuantity > 0) {
                currentPayment = PaymentRequestFactory.getInstance().cardPayRequest(cardMo);
                currentTicketMo.payments.add(currentPayment);
                // Example with 3 seats, credit quantity 2 and payAmount "30": seat 0 gets card
                // plus pay tool, and seat 1 gets card only. Seat 2 falls through; unless
                // chargeType is "A", it keeps the voucher-step flag, which is true with no
                // vouchers, so it gets the pay tool only.
                creditTicketQuantity--;
                if (remainPriceLong != 0 && seatIndex == 0) {
                    isAllCouponUsed = true;
                } else {
                    isAllCouponUsed = false;
                }
            } else if ("A".equals(chargeType)) {
                currentPayment = PaymentRequestFactory.getInstance().cardPayRequestFromParams(cardNumber, cardPassword, chargeType);
                currentTicketMo.payments.add(currentPayment);
                isAllCouponUsed = true;
            }
            if (isAllCouponUsed) {
                currentPayment = PaymentRequestFactory.getInstance().createPayRequest(payToolId, cardNumber, payMethod);
                currentTicketMo.payments.add(currentPayment);
            }
            ticketRequestMoList.add(currentTicketMo);
        }
        // All seats are serialised together, so tickets holds one JSON list entry per seat id, in
        // seatIds order.
        createTicketOrderRequest.tickets = JsonUtil.toJsonString(ticketRequestMoList);
    }


    public CreateTicketOrderRequest getCreateTicketOrderRequest() {
        return createTicketOrderRequest;
    }

    public MemberCardPayRequest getMemberCardPayRequest() {
        return memberCardPayRequest;
    }
}
