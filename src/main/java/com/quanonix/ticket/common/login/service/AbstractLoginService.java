package com.quanonix.ticket.common.login.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * 登录相关的接口定义
 *
 */
public abstract class AbstractLoginService extends ShawshankService {

    /**
     * 登录接口
     *
     * @param serviceType
     */
    public abstract void login(int serviceType, String account, String password, String type, String cinemaLinkId,
            String mobileCountryCode, ServiceCallback<LoginMo> callback);


    /**
     * 自动登录
     *
     * @param serviceType
     */
    public abstract void autoLogin(int serviceType, ServiceCallback<LoginMo> callback);

    /**
     * 登出接口
     *
     * @param serviceType
     */
    public abstract void logout(int serviceType, ServiceCallback<LogoutMo> callback);
}
