/*
 * Declares the account operations as abstract asynchronous calls on top of ShawshankService,
 * leaving the transport to subclasses. Every method takes a requestId and returns nothing. Its
 * result arrives later through the ServiceCallback, whose type parameter names the model
 * delivered, such as a String key, an AccountMo or a list of OnlineCouponMo. Reads take only the
 * id and callback, while writes also take a request object.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordRequestMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

public abstract class AccountService extends ShawshankService {
	
    public abstract void getAccountKey(int requestId, ServiceCallback<String> callback);
    
    public abstract void getAccountExtend(int requestId, ServiceCallback<AccountExtendMo> callback);
    
    public abstract void getOnlineCoupons(int requestId, ServiceCallback<List<OnlineCouponMo>> callback);
    
    public abstract void getAccount(int requestId, ServiceCallback<AccountMo> callback);
    
    public abstract void getCardLevelInfo(int requestId, ServiceCallback<CardLevelInfoMo> callback);
    
    public abstract void getAccountPoints(int requestId, ServiceCallback<AccountPointsMo> callback);
    
    /**
     * Delivers a single AccountPointDetail, whereas getAccountPoints delivers an AccountPointsMo.
     */
    public abstract void getAccountPointDetails(int requestId, ServiceCallback<AccountPointDetail> callback);
    
    /**
     * Binding a coupon reports back through a BaseMo rather than an OnlineCouponMo.
     */
    public abstract void bindOnlineCoupon(int requestId, BindOnlineCouponRequest bindOnlineCouponRequest, ServiceCallback<BaseMo> callback);
    
    /**
     * Takes a ModifyPasswordRequestMo, so callers choose between the two updateAccountInfo
     * overloads by the request type they pass.
     */
    public abstract void updateAccountInfo(int requestId, ModifyPasswordRequestMo updateAccountInfoRequest, ServiceCallback<BaseMo> callback);
    
    /**
     * This takes the UpdateAccountInfoRequestMo type, unlike updateAccountInfo above. The call
     * carries no value back, so the callback may be of any type.
     */
    public abstract <T> void updateAccountInfo(int requestId, UpdateAccountInfoRequestMo updateAccountInfoRequest, ServiceCallback<T> callback);
    
    public abstract void getMyMessages(int requestId, ServiceCallback<List<MyMessageMo>> callback);
}
