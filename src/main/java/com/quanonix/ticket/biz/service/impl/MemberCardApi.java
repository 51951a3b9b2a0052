/*
 * Exposes the member-card service calls as asynchronous Shawshank requests whose results arrive
 * later through the caller's callback, never as return values. Most methods follow one shape. They
 * get a Shawshank for the given HTTP method from prepareShawshank, copy the arguments into a
 * request object, and submit it wrapped with its response class, a true flag, an integer of its
 * own and the ServiceCallback. The two payment flows, applyPay and recharge, use a
 * ShawshankRequest driven by a PayResponseListener instead. clearCache only drops that listener's
 * pending state.
 */
package com.quanonix.ticket.biz.service.impl;

import android.app.Activity;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.biz.request.GetMemberCardInfoRequest;
import com.quanonix.ticket.biz.request.MemberCardApplyPayRequest;
import com.quanonix.ticket.biz.request.MemberCardBindRequest;
import com.quanonix.ticket.biz.request.MemberCardGetCardOrder;
import com.quanonix.ticket.biz.request.MemberCardGradesRequest;
import com.quanonix.ticket.biz.request.MemberCardListRequest;
import com.quanonix.ticket.biz.request.MemberCardPreFabricatedDetailRequest;
import com.quanonix.ticket.biz.request.MemberCardRechargeRequest;
import com.quanonix.ticket.biz.request.MemberCardRecordRequest;
import com.quanonix.ticket.biz.request.MemberCardRequest;
import com.quanonix.ticket.biz.request.MemberCardUnBindRequest;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardBindRequestMo;
import com.quanonix.ticket.biz.response.GetCardOrderResponse;
import com.quanonix.ticket.biz.response.GetMemberCardInfoResponse;
import com.quanonix.ticket.biz.response.MemberCarRecordsResponse;
import com.quanonix.ticket.biz.response.MemberCardApplyPayResponse;
import com.quanonix.ticket.biz.response.MemberCardBindResponse;
import com.quanonix.ticket.biz.response.MemberCardGradesResponse;
import com.quanonix.ticket.biz.response.MemberCardListResponse;
import com.quanonix.ticket.biz.response.MemberCardPreFabricatedDetailResponse;
import com.quanonix.ticket.biz.response.MemberCardRechargeResponse;
import com.quanonix.ticket.biz.response.MemberCardResponse;
import com.quanonix.ticket.biz.response.MemberCardUnBindResponse;
import com.quanonix.ticket.biz.response.ModifyPasswordResponse;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.common.shawshank.PayResponseListener;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

import java.util.List;

/**
 * Concrete MemberCardService with no fields of its own, so each call depends only on its arguments
 * and on the inherited prepareShawshank or request helpers.
 */
public class MemberCardApi
        extends MemberCardService {

    @Override
    public void getMemberCardGrades(int httpMethod, String cinemaLineId,
                                    final ServiceCallback<List<MemberCardGradeMo>> callback) {
        // The Shawshank is obtained per call with the caller's httpMethod, so the transport choice
        // can differ from one request to the next.
        Shawshank shawshank = prepareShawshank(httpMethod);

        MemberCardGradesRequest request = new MemberCardGradesRequest();
        // The cinemaLineId argument is stored in the request's cinemaLinkId field, as in every
        // method below that takes one.
        request.cinemaLinkId = cinemaLineId;

        // The third argument is true in every request in this class, and 401 is used by no other
        // call here. The callback receives the grades as List<MemberCardGradeMo>.
        shawshank.asyncRequest(new ShawshankAsyncRequest<MemberCardGradesResponse>(request,
                MemberCardGradesResponse.class, true, 401, callback));
    }

    @Override
    public void getPreFabricatedDetail(int httpMethod, String cinemaLineId, String id,
                                       final ServiceCallback<MemberCardPreFabricatedDetailMo> callback) {

        Shawshank shawshank = prepareShawshank(httpMethod);
        MemberCardPreFabricatedDetailRequest request = new MemberCardPreFabricatedDetailRequest();
        request.cinemaLinkId = cinemaLineId;
        // The id argument is sent as gradeId, so the detail lookup is scoped to one grade within
        // the cinema line.
        request.gradeId = id;

        shawshank.asyncRequest(new ShawshankAsyncRequest<MemberCardPreFabricatedDetailResponse>(request,
                MemberCardPreFabricatedDetailResponse.class, true, 402,
                callback));
    }

    @Override
    public void applyPay(final Activity a, int httpMethod, String PayChannel, String CardPayPlatform, String cinemaLineId, String cardNumber, String cardPassword, String balance, String cardCost, String membershipFee, Integer consumeTimes, String gradeId, String usePolicyId,
                         String idCard, String cardMobile, String cardUserName, String payChannelStr,
                         final ServiceCallback<MemberCardApplyPayMo> callback) {

        // The card details, holder identity and amount strings are copied into the request
        // verbatim. No parsing or validation happens here, so a malformed value shows up only in
        // the server's response.
        Shawshank shawshank = prepareShawshank(httpMethod);
        MemberCardApplyPayRequest request = new MemberCardApplyPayRequest();
        request.cinemaLinkId = cinemaLineId;
        request.cardNumber = cardNumber;
        request.cardPassword = cardPassword;
        request.balance = balance;
        request.cardCost = cardCost;
        request.membershipFee = membershipFee;
        request.consumeTimes = consumeTimes;
        request.gradeId = gradeId;
        request.usePolicyId = usePolicyId;
        request.idCard = idCard;
        request.cardMobile = cardMobile;
        request.cardUserName = cardUserName;
        // CardPayPlatform supplies payToolId, while payChannelStr stays out of the request and
        // goes to the listener below.
        request.payToolId = CardPayPlatform;
        // A ShawshankRequest with a PayResponseListener holding the callback and the Activity
        // handles this response before the caller gets a MemberCardApplyPayMo. The listener's
        // third argument is null.
        shawshank.asyncRequest(new ShawshankRequest<MemberCardApplyPayResponse>(request,
                MemberCardApplyPayResponse.class, true, 403,
                new PayResponseListener(callback, a, null, payChannelStr)));
    }

    @Override
    public void bindMemberCard(int httpMethod, MemberCardBindRequestMo moRequest,
                               final ServiceCallback<String> callback) {

        Shawshank shawshank = prepareShawshank(httpMethod);
        // The MemberCardBindRequestMo builds its own request, so a null moRequest throws
        // NullPointerException here before any request is sent.
        MemberCardBindRequest request = moRequest.getMemberCardBindRequest();
        shawshank.asyncRequest(new ShawshankAsyncRequest<MemberCardBindResponse>(request,
                MemberCardBindResponse.class, true, 405, callback));
    }

    @Override
    public void unbindMemberCard(int httpMethod, String cinemaLineId, String cardNumber,
                                 String cardPassword,
                                 final ServiceCallback<BaseMo> callback) {
        Shawshank shawshank = prepareShawshank(httpMethod);
        // Unbinding sends the card number and password with the cinema line, the same credential
        // pair getMemberCard uses for its lookup.
        MemberCardUnBindRequest request = new MemberCardUnBindRequest();
        request.cinemaLinkId = cinemaLineId;
        request.cardNumber = cardNumber;
        request.cardPassword = cardPassword;
        shawshank.asyncRequest(new ShawshankAsyncRequest<MemberCardUnBindResponse>(request,
                MemberCardUnBindResponse.class, true, 406, callback));
    }

    @Override
    public void getMemberCardList(int httpMethod, String cinemaLineId,
                                  final ServiceCallback<List<MemberCardMo>> callback) {
        Shawshank shawshank = prepareShawshank(httpMethod);

        MemberCardListRequest request = new MemberCardListRequest();
        // Unlike getMemberCard, the list lookup sends only the cinema line, with no card
        // credentials.
        request.cinemaLinkId = cinemaLineId;

        shawshank.asyncRequest(new ShawshankAsyncRequest<MemberCardListResponse>(request,
                MemberCardListResponse.class, true, 407, callback));
    }

    @Override
    public void getMemberCard(int httpMethod, String cinemaLineId, String number, String password,
                              final ServiceCallback<MemberCardMo> callback) {

        Shawshank shawshank = prepareShawshank(httpMethod);

        MemberCardRequest request = new MemberCardRequest();
        request.cinemaLinkId = cinemaLineId;
        request.cardNumber = number;
        request.cardPassword = password;

        // A single MemberCardMo for the given number and password comes back through callback.
        shawshank.asyncRequest(new ShawshankAsyncRequest<MemberCardResponse>(request,
                MemberCardResponse.class, true, 408, callback));
    }

    @Override
    public void getMemberCardRecords(int httpMethod, String cinemaLineId, String cardNumber, String recordType,
                                     final ServiceCallback<List<MemberCardRecordMo>> callback) {
        Shawshank shawshank = prepareShawshank(httpMethod);
        MemberCardRecordRequest request = new MemberCardRecordRequest();
        request.cinemaLinkId = cinemaLineId;
        request.cardNumber = cardNumber;
        // recordType is forwarded unchanged, and this class applies no filtering to the returned
        // List<MemberCardRecordMo>.
        request.recordType = recordType;
        shawshank.asyncRequest(new ShawshankAsyncRequest<MemberCarRecordsResponse>(request,
                MemberCarRecordsResponse.class, true, 409, callback));
    }

    @Override
    public void recharge(final Activity activity, int httpMethod, String cardPayPlatform, String cinemaLinkId, String cardNumber, String price, int amountTimes, final ServiceCallback<MemberCardRechargeMo> callback) {

        // Recharge mirrors applyPay: cardPayPlatform becomes payToolId and the response goes
        // through a PayResponseListener built with the Activity.
        Shawshank shawshank = prepareShawshank(httpMethod);
        MemberCardRechargeRequest request = new MemberCardRechargeRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNumber;
        request.pay = price;
        request.payToolId = cardPayPlatform;
        // amountTimes is copied only when positive, so 0 or a negative count leaves the request
        // field at its default. For example, amountTimes 3 is sent and amountTimes 0 is not.
        if (amountTimes > 0) {
            request.amountTimes = amountTimes;
        }
        // price is both the request's pay value and the listener's fourth argument, where applyPay
        // passes payChannelStr instead.
        shawshank.asyncRequest(new ShawshankRequest<MemberCardRechargeResponse>(request,
                MemberCardRechargeResponse.class, true, 410,
                new PayResponseListener(callback, activity, null, price)));
    }

    @Override
    public void getCardOrder(int httpMethod, String cinemaLinkId, String cardOrderId, final ServiceCallback<GetCardOrderMo> callback) {

        Shawshank shawshank = prepareShawshank(httpMethod);
        MemberCardGetCardOrder request = new MemberCardGetCardOrder();
        // One card order is fetched by cardOrderId within the cinema link. The order in which the
        // two fields are assigned does not affect the request.
        request.cardOrderId = cardOrderId;
        request.cinemaLinkId = cinemaLinkId;
        shawshank.asyncRequest(new ShawshankAsyncRequest<GetCardOrderResponse>(request, GetCardOrderResponse.class, true, 404, callback));

    }

    @Override
    public void getMemberCardInfo(int httpMethod, String gradeId, String cinemaLinkId, final ServiceCallback<MemberCardInfoMo> callback) {

        // This method and modifyPassword bypass prepareShawshank and submit through the inherited
        // request helper, passing httpMethod along with the already wrapped request.
        GetMemberCardInfoRequest request = new GetMemberCardInfoRequest();
        request.gradeId = gradeId;
        request.cinemaLinkId = cinemaLinkId;
        request(httpMethod, new ShawshankAsyncRequest<GetMemberCardInfoResponse>(request, GetMemberCardInfoResponse.class, true, 411, callback));

    }

    @Override
    public void clearCache() {
        // Only the static PayResponseListener.clearPending() runs here, the same call
        // OrderApi.clearCache makes.
        PayResponseListener.clearPending();
    }


    @Override
    public void modifyPassword(int httpMethod,
                               final ModifyMemberCardPasswordRequest request,
                               final ServiceCallback<BaseMo> callback){

        // The caller builds ModifyMemberCardPasswordRequest in full and it is submitted unchanged.
        // The outcome is reported as a plain BaseMo.
        request(httpMethod, new ShawshankAsyncRequest<ModifyPasswordResponse>(request,
                ModifyPasswordResponse.class,
                true, 412, callback));

    }
}
