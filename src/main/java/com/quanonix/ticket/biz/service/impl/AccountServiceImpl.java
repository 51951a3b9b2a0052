/*
 * Builds each call the same way: a request object, its response class, the flag true and an int
 * code go into a ShawshankAsyncRequest. That request is handed to the client returned by
 * prepareShawshank(shawshankSrc); getAccountKey alone goes through request(...). Most requests are
 * created empty inside the method. The two updateAccountInfo overloads take theirs from a
 * requestMo wrapper, and bindOnlineCoupon sends the caller's object. The class declares no fields,
 * so its calls share no state here, and every call sends a newly made request.
 */
package com.quanonix.ticket.biz.service.impl;

import static com.quanonix.ticket.biz.common.ServiceCodes.SEND_CODE_LED;

import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.AvailablePointRequest;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.request.GetAccountBySidRequest;
import com.quanonix.ticket.biz.request.GetAccountExtendRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelRequest;
import com.quanonix.ticket.biz.request.GetAccountPointsRequest;
import com.quanonix.ticket.biz.request.GetMyMessagesRequest;
import com.quanonix.ticket.biz.request.GetMyOnlineCouponsRequest;
import com.quanonix.ticket.biz.request.ListAccountPointRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordRequestMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.response.AvailablePointResponse;
import com.quanonix.ticket.biz.response.BindOnlineCouponResponse;
import com.quanonix.ticket.biz.response.GetAccountBySidResponse;
import com.quanonix.ticket.biz.response.GetAccountExtendResponse;
import com.quanonix.ticket.biz.response.GetAccountLevelResponse;
import com.quanonix.ticket.biz.response.GetAccountPointsResponse;
import com.quanonix.ticket.biz.response.GetMyMessagesResponse;
import com.quanonix.ticket.biz.response.GetMyOnlineCouponsResponse;
import com.quanonix.ticket.biz.response.ListAccountPointRequestResponse;
import com.quanonix.ticket.biz.response.ModifyPasswordResponse;
import com.quanonix.ticket.biz.response.UpdateAccountInfoResponse;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

import java.util.List;

/**
 * Each method forwards one request type to the Shawshank client chosen by shawshankSrc; results
 * and failures arrive only through the callback.
 */
public class AccountServiceImpl extends com.quanonix.ticket.biz.service.AccountService {


    /**
     * This method sends the modify-password request with SEND_CODE_LED (275), while its
     * UpdateAccountInfoRequestMo overload sends the update-account-info request with 277.
     */
    @Override
    public void updateAccountInfo(int shawshankSrc, ModifyPasswordRequestMo paramMo, ServiceCallback<BaseMo> callback) {
        // Raw ShawshankAsyncRequest here and in the overload below, so the callback type is not
        // checked against the response at compile time.
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest(paramMo.getModifyPasswordRequest(), ModifyPasswordResponse.class, true, SEND_CODE_LED, callback));
    }

    /**
     * Overload resolution on the static type of paramMo picks this method or the
     * ModifyPasswordRequestMo one; here the callback's type argument is a method type parameter T
     * that the caller chooses.
     */
    @Override
    public <T> void updateAccountInfo(int shawshankSrc, UpdateAccountInfoRequestMo paramMo, ServiceCallback<T> callback) {
        // paramMo must be non-null, because getUpdateAccountInfoRequest() is called on it before
        // anything is sent; a null paramMo throws NullPointerException in the calling thread.
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest(paramMo.getUpdateAccountInfoRequest(), UpdateAccountInfoResponse.class, true, 277, callback));
    }

    /**
     * Each call creates a new GetAccountBySidRequest, so no request object is shared between
     * calls.
     */
    @Override
    public void getAccount(int shawshankSrc, ServiceCallback<AccountMo> callback) {
        // Requests built with no arguments carry no caller data, so which account is returned is
        // decided outside these methods.
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest<GetAccountBySidResponse>(new GetAccountBySidRequest(), GetAccountBySidResponse.class, true, 278, callback));
    }

    /**
     * Like the other getters, it takes only shawshankSrc and the callback, and the request it
     * sends is created empty here.
     */
    @Override
    public void getAccountExtend(int shawshankSrc, ServiceCallback<AccountExtendMo> callback) {
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest<GetAccountExtendResponse>(new GetAccountExtendRequest(), GetAccountExtendResponse.class, true, 279, callback));
    }

    /**
     * Uses 279, the same int passed by getAccountExtend, although the request and response types
     * differ.
     */
    @Override
    public void getAccountPointDetails(int shawshankSrc, ServiceCallback<AccountPointDetail> callback) {
        // ListAccountPointRequestResponse carries one AccountPointDetail, not a list, which
        // matches the callback's type.
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest<ListAccountPointRequestResponse>(new ListAccountPointRequest(), ListAccountPointRequestResponse.class, true, 279, callback));
    }

    /**
     * 2194, 2195, 2196 and 2197 are used here, while ServiceCodes also holds MY_MESSAGES_CODE 213,
     * ACCOUNT_POINTS_CODE 216 and ACCOUNT_LEVEL_CODE 217 under matching names.
     */
    @Override
    public void getMyMessages(int shawshankSrc, ServiceCallback<List<MyMessageMo>> callback) {
        // GetMyMessagesResponse is declared over List<MyMessageMo>, the same type the callback
        // expects.
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest<GetMyMessagesResponse>(new GetMyMessagesRequest(), GetMyMessagesResponse.class, true, 2194, callback));
    }

    /**
     * A null callback is passed on untouched; this class never checks its arguments.
     */
    @Override
    public void getAccountPoints(int shawshankSrc, ServiceCallback<AccountPointsMo> callback) {
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest<GetAccountPointsResponse>(new GetAccountPointsRequest(), GetAccountPointsResponse.class, true, 2195, callback));
    }

    @Override
    public void getCardLevelInfo(int shawshankSrc, ServiceCallback<CardLevelInfoMo> callback) {
        // Although the method is named for card level info, it sends GetAccountLevelRequest with
        // GetAccountLevelResponse and delivers a CardLevelInfoMo.
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest<GetAccountLevelResponse>(new GetAccountLevelRequest(), GetAccountLevelResponse.class, true, 2196, callback));
    }

    /**
     * Goes through request() rather than prepareShawshank(...).asyncRequest like the other
     * methods; it sends an AvailablePointRequest with 2198 and expects a String.
     */
    @Override
    public void getAccountKey(int shawshankSrc, ServiceCallback<String> callback) {
        // The diamond leaves the type argument to inference, where the other methods spell out the
        // response type.
        request(shawshankSrc, new ShawshankAsyncRequest<>(new AvailablePointRequest(), AvailablePointResponse.class, true, 2198, callback));
    }

    @Override
    public void getOnlineCoupons(int shawshankSrc, ServiceCallback<List<OnlineCouponMo>> callback) {
        // GetMyOnlineCouponsResponse is declared over List<OnlineCouponMo>, which matches the
        // callback's type.
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest<GetMyOnlineCouponsResponse>(new GetMyOnlineCouponsRequest(), GetMyOnlineCouponsResponse.class, true, 2197, callback));
    }

    /**
     * The caller's request object is sent as is, not built from a requestMo wrapper.
     */
    @Override
    public void bindOnlineCoupon(int shawshankSrc, BindOnlineCouponRequest paramMo, ServiceCallback<BaseMo> callback) {
        // 294 matches CODE_294.
        prepareShawshank(shawshankSrc).asyncRequest(new ShawshankAsyncRequest<BindOnlineCouponResponse>(paramMo, BindOnlineCouponResponse.class, true, 294, callback));
    }
}
