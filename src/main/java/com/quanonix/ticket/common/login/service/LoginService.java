/*
 * Implements login, token-based auto login and logout. Each call builds a request object, adds the
 * device print and the Umeng registration id, and hands it to the Shawshank client chosen by
 * serviceType as an asynchronous request whose result goes to the given callback. Auto login and
 * logout first read the stored token id from XState. When that token is empty, neither sends a
 * request and the callback is answered at once.
 */
package com.quanonix.ticket.common.login.service;

import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.Shawshank;
import com.umeng.message.UmengRegistrar;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.login.request.AutoLoginRequest;
import com.quanonix.ticket.common.login.request.LoginRequest;
import com.quanonix.ticket.common.login.request.LogoutRequest;
import com.quanonix.ticket.common.login.response.AutoLoginResponse;
import com.quanonix.ticket.common.login.response.LoginResponse;
import com.quanonix.ticket.common.login.response.LogoutResponse;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;
import com.quanonix.ticket.common.util.AppInfo;

/**
 * 登录相关的服务
 *
 */
public class LoginService extends AbstractLoginService {

    /**
     * Tag values 1, 2 and 3 are passed to ShawshankAsyncRequest with the login, auto-login and
     * logout requests respectively.
     */
    private static final int LOGIN_TYPE = 0x01;

    private static final int AUTO_LOGIN_TYPE = 0x02;

    private static final int LOGOUT_TYPE = 0x03;

    @Override
    public void login(int serviceType, String account, String password, String type, String cinemaLinkId,
            String mobileCountryCode, ServiceCallback<LoginMo> callback) {
        Shawshank shawshank = prepareShawshank(serviceType);
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.account = account;
        loginRequest.password = password;
        // The device print and Umeng registration id are read from the application instance on
        // every call, not cached here.
        loginRequest.devicePrint = AppInfo.getDevicePrint(TicketBaseApplication.getInstance());
        loginRequest.type = type;
        loginRequest.cinemaLinkId = cinemaLinkId;
        loginRequest.mobileCountryCode = mobileCountryCode;
        loginRequest.deviceToken = UmengRegistrar.getRegistrationId(TicketBaseApplication.getInstance());
        // LoginResponse.class names the response type for the async request, and its outcome
        // reaches the LoginMo callback.
        ShawshankAsyncRequest asyncRequest = new ShawshankAsyncRequest(loginRequest,
                LoginResponse.class, true, LOGIN_TYPE, callback);
        shawshank.asyncRequest(asyncRequest);
    }


    @Override
    public void autoLogin(int serviceType, ServiceCallback<LoginMo> callback) {
        Shawshank shawshank = prepareShawshank(serviceType);
        // Auto login relies only on a token id stored by an earlier session, so no account or
        // password is sent.
        String tid = XState.getTokenId();

        // A null or empty token fails immediately with codes 3 and -1 and a message saying the tid
        // is empty, and no network call is made.
        if (StringUtils.isEmpty(tid)) {
            callback.onFail(3, -1, "tid为空");
        } else {
            AutoLoginRequest autoLoginRequest = new AutoLoginRequest();
            autoLoginRequest.tid = tid;
            autoLoginRequest.devicePrint = AppInfo.getDevicePrint(TicketBaseApplication.getInstance());
            autoLoginRequest.deviceToken = UmengRegistrar.getRegistrationId(TicketBaseApplication.getInstance());
            ShawshankAsyncRequest asyncRequest = new ShawshankAsyncRequest(autoLoginRequest,
                    AutoLoginResponse.class, true, AUTO_LOGIN_TYPE, callback);
            shawshank.asyncRequest(asyncRequest);
        }
    }

    @Override
    public void logout(int serviceType, ServiceCallback<LogoutMo> callback) {
        Shawshank shawshank = prepareShawshank(serviceType);
        String tid = XState.getTokenId();

        // With no token the user is treated as already logged out, so onSuccess gets an empty
        // LogoutMo and nothing is sent.
        if (StringUtils.isEmpty(tid)) {
            callback.onSuccess(new LogoutMo());
        } else {
            LogoutRequest logoutRequest = new LogoutRequest();
            logoutRequest.tid = tid;
            logoutRequest.devicePrint = AppInfo.getDevicePrint(TicketBaseApplication.getInstance());
            logoutRequest.deviceToken = UmengRegistrar.getRegistrationId(TicketBaseApplication.getInstance());
            ShawshankAsyncRequest asyncRequest = new ShawshankAsyncRequest(
                    logoutRequest, LogoutResponse.class, true, LOGOUT_TYPE, callback);
            shawshank.asyncRequest(asyncRequest);
        }
    }

}
