/*
 * Declares the member card calls. Every method returns void and reports through a ServiceCallback.
 * applyPay and recharge also take an Activity, which the other calls do not.
 */
package com.quanonix.ticket.biz.service;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardBindRequestMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

/**
 * Member cards: grades and their details, applying for (and paying) a card, binding, unbinding,
 * reading, recharging, records and the card password.
 */
public abstract class MemberCardService extends ShawshankService {

    public abstract void getMemberCardGrades(int requestId, String cinemaLinkId, ServiceCallback<List<MemberCardGradeMo>> callback);

    /**
     * Takes cinemaLinkId before gradeId, while getMemberCardInfo takes gradeId first; both are
     * Strings, so a swap compiles unnoticed.
     */
    public abstract void getPreFabricatedDetail(int requestId, String cinemaLinkId, String gradeId, ServiceCallback<MemberCardPreFabricatedDetailMo> callback);

    /**
     * Has eighteen positional parameters, fourteen of them Strings (amounts included), so
     * arguments in the wrong order still compile. consumeTimes is a boxed Integer and can be null,
     * unlike amountTimes in recharge. Activity comes before requestId here.
     */
    public abstract void applyPay(Activity activity, int requestId, String payChannel, String cardPayPlatform, String cinemaLinkId, String cardNumber, String cardPassword, String balance, String cardCost, String membershipFee, Integer consumeTimes, String gradeId, String usePolicyId,
                                  String idCard, String cardMobile, String cardUserName, String payChannelStr, ServiceCallback<MemberCardApplyPayMo> callback);

    /**
     * Unlike unbindMemberCard, which yields a BaseMo, binding delivers a plain String.
     */
    public abstract void bindMemberCard(int requestId, MemberCardBindRequestMo request, ServiceCallback<String> callback);

    public abstract void unbindMemberCard(int requestId, String cinemaLinkId, String cardNumber, String cardPassword, ServiceCallback<BaseMo> callback);

    public abstract void getMemberCardList(int requestId, String cinemaLinkId, ServiceCallback<List<MemberCardMo>> callback);

    /**
     * Reads one card by number and password, with the same argument order as unbindMemberCard.
     */
    public abstract void getMemberCard(int requestId, String cinemaLinkId, String cardNumber, String cardPassword, ServiceCallback<MemberCardMo> callback);

    public abstract void getMemberCardRecords(int requestId, String cinemaLinkId, String cardNumber, String recordType, ServiceCallback<List<MemberCardRecordMo>> callback);

    /**
     * amountTimes is a primitive int, so it cannot be null; price is passed as a String.
     */
    public abstract void recharge(Activity activity, int requestId, String cardPayPlatform, String cinemaLinkId, String cardNumber, String price, int amountTimes, ServiceCallback<MemberCardRechargeMo> callback);

    public abstract void getCardOrder(int requestId, String cinemaLinkId, String cardOrderId, ServiceCallback<GetCardOrderMo> callback);

    public abstract void getMemberCardInfo(int requestId, String gradeId, String cinemaLinkId, ServiceCallback<MemberCardInfoMo> callback);

    /**
     * Drops the payments still waiting for their result.
     */
    public abstract void clearCache();

    /**
     * Takes a request object, unlike unbindMemberCard and getMemberCard, which pass the card
     * password as a separate String.
     */
    public abstract void modifyPassword(int requestId, ModifyMemberCardPasswordRequest request, ServiceCallback<BaseMo> callback);
}
