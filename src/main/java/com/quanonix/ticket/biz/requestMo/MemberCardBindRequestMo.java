/*
 * Carries the details used to bind a member card: cinema id, card number and password, holder
 * name, id card number and card mobile. These are copied into one MemberCardBindRequest that the
 * getter returns.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MemberCardBindRequest;

public class MemberCardBindRequestMo {

    private MemberCardBindRequest memberCardBindRequest = new MemberCardBindRequest();

    public MemberCardBindRequestMo(String cinemaLinkId, String cardNumber, String cardPassword, String cardUserName, String idCard, String cardMobile) {
        memberCardBindRequest.cinemaLinkId = cinemaLinkId;
        memberCardBindRequest.cardNumber = cardNumber;
        memberCardBindRequest.cardPassword = cardPassword;
        memberCardBindRequest.idCard = idCard;
        memberCardBindRequest.cardUserName = cardUserName;
        memberCardBindRequest.cardMobile = cardMobile;
    }

    public MemberCardBindRequest getMemberCardBindRequest() {
        return memberCardBindRequest;
    }
}
