/*
 * AccountManager keeps the app's single login state: a session token checked through XState, the
 * current account held in memory and as JSON in preferences, and two lists of waiting listeners.
 * Password, verify-code and auto-login requests, and server logout, go to the login service with a
 * callback object from this package. Those callbacks call back into handleLoginSuccess,
 * logoutLocal and the notify methods. Each notify fires every registered listener once and then
 * empties its list, so a listener must register again for each attempt. Push binding follows the
 * account id on login and logout.
 */
package com.quanonix.ticket.common.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.login.callback.LoadMoreListener;
import com.quanonix.ticket.common.login.callback.LogoutListener;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.service.AbstractLoginService;
import com.quanonix.ticket.common.login.service.LoginService;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;

public class AccountManager {

    public static final String ACTION_LOGIN_USER_PHONE = "com.quanonix.ticket.loginUserPhone";
    public static final String ACTION_LOGIN = "com.quanonix.ticket.login";
    public static final String KEY_LOGIN = "LoginKey";

    public static final String KEY_CURRENT_USER = "currentUser";

    public static final String LOGIN_TYPE_MOBILE = "MOBILE";
    public static final String LOGIN_TYPE_CARD = "CARD";
    public static final String LOGIN_TYPE_NAME = "NAME";
    public static final String LOGIN_TYPE_VERIFY_CODE = "VERIFYCODE";
    public static final int REQUEST_CODE_LOGIN = 102;

    public static final int ERROR_CODE_ACCOUNT_INVALID = 1002;

    static final int CALLBACK_LOGIN_SUCCESS = 100;
    static final int CALLBACK_LOGOUT = 101;
    static final int CALLBACK_LOGIN_REQUIRED = 102;
    static final int CALLBACK_LOGIN_CANCEL = 103;

    static final int CALLBACK_LOGOUT_SUCCESS = 200;
    static final int CALLBACK_LOGOUT_FAILED = 201;


    /**
     * Created on first use by getInstance, under the class lock.
     */
    private static AccountManager instance;
    /**
     * In-memory copy of the account. It is null when not yet loaded or after logout, and
     * saveAccount keeps it in step with the KEY_CURRENT_USER preference.
     */
    private AccountMo cachedAccount;
    /**
     * Listeners waiting for the outcome of the next login. Access is guarded by locking the list
     * itself, and the list is emptied after every notify.
     */
    private ArrayList<LoadMoreListener> loginListeners = new ArrayList<LoadMoreListener>();
    private ArrayList<LogoutListener> logoutListeners = new ArrayList<LogoutListener>();

    /**
     * The application context, used for preferences and Mcop; it is package-visible so SidCallback
     * can reach it.
     */
    Context context = null;
    /**
     * Looked up once in the constructor by the abstract service class name, with LoginService's
     * class name also passed.
     */
    private AbstractLoginService loginService;

    static final String TAG = AccountManager.class.getSimpleName();

    private AccountManager() {
        context = TicketBaseApplication.getInstance();
        loginService = (AbstractLoginService) ShawshankServiceManager.getSafeShawshankService(
                AbstractLoginService.class.getName(), LoginService.class.getName());
    }

    /**
     * 获取账户管理的单例
     */
    public synchronized static AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /**
     * The instance, under the name some callers use.
     */
    public static AccountManager onSuccess() {
        return getInstance();
    }

    /**
     * 添加登录监听器
     */
    public void addLoginListener(LoadMoreListener l) {
        if (l != null) {
            synchronized (loginListeners) {
                if (!loginListeners.contains(l)) {
                    loginListeners.add(l);
                }
            }
        }
    }

    /**
     * 移除登录监听器
     */
    public void removeLoginListener(LoadMoreListener l) {
        if (l != null) {
            synchronized (loginListeners) {
                if (loginListeners.contains(l)) {
                    loginListeners.remove(l);
                }
            }
        }
    }

    /**
     * 添加退出回调
     */
    public void addLogoutListener(LogoutListener l) {
        if (l != null) {
            synchronized (logoutListeners) {
                if (!logoutListeners.contains(l)) {
                    logoutListeners.add(l);
                }
            }
        }
    }

    /**
     * 移除退出回调
     */
    public void removeLogoutListener(LogoutListener l) {
        if (l != null) {
            synchronized (logoutListeners) {
                if (logoutListeners.contains(l)) {
                    logoutListeners.remove(l);
                }
            }
        }
    }

    /**
     * The listener is added before the sid request goes out, so it is already registered when
     * SidCallback notifies; clearOnSidNull becomes SidCallback's clearOnFail.
     */
    public void addLoginListenerAndFetchSid(final boolean clearOnSidNull, LoadMoreListener l) {
        addLoginListener(l);
        fetchSid(clearOnSidNull);
    }

    public void startLogin() {
        startLoginActivity(context);
    }

    /**
     * Starts the login, under the name some callers use.
     */
    public void onFailure() {
        startLogin();
    }

    /**
     * The login screen was left without logging in: the waiting listeners hear of a cancelled
     * login.
     */
    public void cancelLogin() {
        notifyLoginListeners(CALLBACK_LOGIN_CANCEL);
    }

    /**
     * An action stored under KEY_LOGIN in preferences takes precedence over ACTION_LOGIN. From an
     * Activity the screen is opened for a result with REQUEST_CODE_LOGIN (102); any other context
     * starts it as a new task with no result.
     */
    public void startLoginActivity(Context con) {

        Intent intent = new Intent();
        String loginAction = PreferenceHelper.getInstance(TicketBaseApplication.getInstance().getApplicationContext()).getString(KEY_LOGIN);
        if(!StringUtils2.isEmpty(loginAction)){
            intent.setAction(loginAction);
        }else {
            intent.setAction(ACTION_LOGIN);
        }

        if (con instanceof Activity) {
            ((Activity) con).startActivityForResult(intent, REQUEST_CODE_LOGIN);
        } else {
            // 非Activity的上下文需要新任务标志
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            con.startActivity(intent);
        }
    }

    /**
     * Returns null whenever no token is present. Otherwise it returns the cached account, or else
     * the one parsed from preferences. If parsing throws, the error is logged and an auto-login is
     * started with clearOnFail false.
     */
    public AccountMo getCurrentAccount() {
        AccountMo mo = null;
        if (isLoggedIn()) {
            if (cachedAccount != null) {
                mo = cachedAccount;
            } else {
                String json = PreferenceHelper.getInstance(context).getString(KEY_CURRENT_USER);
                try {
                    // 本地的用户信息可能失效了
                    mo = JSON.parseObject(json, AccountMo.class);
                } catch (Exception e) {
                    Logger.error(TAG, "failed to load local user info ", e);
                    // 拉取新的sid自动登录
                    fetchSid(false);
                }
                // Only a parsed account is cached. The blank AccountMo returned when parsing
                // yields nothing is not cached, so the next call reads preferences again.
                if (mo != null) {
                    cachedAccount = mo;
                } else {
                    mo = new AccountMo();
                }
            }
        }
        return mo;
    }

    /**
     * Passing null clears both the cache and the stored entry, which is written as an empty
     * string.
     */
    public void saveAccount(AccountMo mo) {
        cachedAccount = mo;
        String json = "";
        if (mo != null) {
            json = JSON.toJSONString(mo);
        }
        PreferenceHelper.getInstance(context).putString(KEY_CURRENT_USER,json);
    }

    /**
     * Keeps the account as the current one and returns it.
     */
    public AccountMo setCurrentAccount(AccountMo mo) {
        saveAccount(mo);
        return mo;
    }

    /**
     * The logout listener is added first. Local state is cleared only if LogoutCallback reports
     * success.
     */
    public void logoutWithListener(LogoutListener l) {
        addLogoutListener(l);
        loginService.logout(hashCode(), new LogoutCallback(this));
    }

    /**
     * 判断是否登录
     */
    public boolean isLoggedIn() {
        // Only the token id counts; a cached or stored account does not make the user logged in.
        return !StringUtils.isEmpty(XState.getTokenId());
    }

    /**
     * 退出登录
     */
    public void exitLogin() {
        logoutLocal();
        notifyLoginListeners(CALLBACK_LOGOUT);
    }

    /**
     * Logs out on this device, as exitLogin does.
     */
    public void logout2() {
        exitLogin();
    }

    /**
     * Every type except CARD has its password replaced by SecurityUtils.getMd5 before sending. For
     * example, a NAME login with "abc" sends getMd5("abc"), while a CARD login sends "abc" as is.
     */
    public void login(String account, String loginPwd, String loginType, String appId, String locale, LoginResultListener l) {
        if (!LOGIN_TYPE_CARD.equals(loginType)) {
            loginPwd = SecurityUtils.getMd5(loginPwd);
        }
        loginService.login(hashCode(), account, loginPwd, loginType, appId, locale, new LoginCallback(this, l));
    }

    /**
     * The verify code goes in the password slot with type VERIFYCODE and is never hashed.
     */
    public void loginByVerifyCode(String mobile, String verifyCode, String appId, String locale, LoginResultListener l) {
        loginService.login(hashCode(), mobile, verifyCode, LOGIN_TYPE_VERIFY_CODE, appId, locale, new VerifyCodeLoginCallback(this, l));
    }


    /**
     * A login by phone and verification code, with the login type and zone the screen gives.
     */
    public void verifyCodeLogin(String mobile, String verifyCode, String loginType, String locale, LoginResultListener l) {
        // Unlike loginByVerifyCode, the caller picks the login type here, and appId is always sent
        // as null.
        loginService.login(hashCode(), mobile, verifyCode, loginType, null, locale, new VerifyCodeLoginCallback(this, l));
    }

    /**
     * 仅拉取sid并更新本地登录信息，用于自动登录
     *
     * @param clearOnFail 登录失效时是否跳转到登录界面
     */
    private void fetchSid(boolean clearOnFail) {
        loginService.autoLogin(hashCode(),new SidCallback(this,clearOnFail));
    }

    /**
     * Calls the method matching callbackCode on each listener in the order they were added, while
     * holding the list lock. An unknown code calls nothing but still empties the list.
     */
    void notifyLoginListeners(int callbackCode) {
        synchronized (loginListeners) {
            for (int i = 0; i < loginListeners.size(); i++) {
                switch (callbackCode) {
                    case CALLBACK_LOGIN_SUCCESS:
                        loginListeners.get(i).onLoginSuccess();
                        break;
                    case CALLBACK_LOGIN_REQUIRED:
                        loginListeners.get(i).onLoginRequired();
                        break;
                    case CALLBACK_LOGOUT:
                        loginListeners.get(i).onLogout();
                        break;
                    case CALLBACK_LOGIN_CANCEL:
                        loginListeners.get(i).onLoginCancel();
                        break;
                    default:
                        break;
                }
            }
            // Clearing here is what makes every login listener one-shot.
            loginListeners.clear();
        }
    }

    /**
     * Works like notifyLoginListeners, for logout results.
     */
    void notifyLogoutListeners(int callbackCode) {
        synchronized (logoutListeners) {
            for (int i = 0; i < logoutListeners.size(); i++) {
                switch (callbackCode) {
                    case CALLBACK_LOGOUT_SUCCESS:
                        logoutListeners.get(i).onSuccess();
                        break;
                    case CALLBACK_LOGOUT_FAILED:
                        logoutListeners.get(i).onFailure();
                        break;
                    default:
                        break;
                }
            }
            logoutListeners.clear();
        }
    }

    /**
     * The sid and tid are registered with Mcop and the whole LoginMo is saved as JSON before the
     * account is stored. The account is stored and bound to push only when the reply carries one.
     */
    void handleLoginSuccess(LoginMo mo) {
        Mcop.instance(context).registerSessionInfo(mo.sid, mo.tid);
        Mcop.instance(context).saveLoginInfo(JsonUtil.toJson(mo));
        if (mo.account != null) {
            saveAccount(mo.account);
            bindAccount(mo.account);
        }
    }

    /**
     * The push unbind needs the account id, so it runs before Mcop.logout and before the account
     * is cleared. When no token is present, getCurrentAccount returns null and the unbind is
     * skipped.
     */
    public void logoutLocal() {
        // 先解绑定，因为需要accountInfo
        unbindAccount(getCurrentAccount());
        Mcop.instance(context).logout();
        saveAccount(null);
    }

    /**
     * Push binding is skipped when the account is null or has an empty accountId.
     */
    private void bindAccount(AccountMo currentAccount) {
        if (currentAccount != null && !StringUtils2.isEmpty(currentAccount.accountId)) {
            PushManager.getInstance().bindUser(currentAccount.accountId);
        }
    }

    private void unbindAccount(AccountMo currentAccount) {
        if(currentAccount != null && !StringUtils2.isEmpty(currentAccount.accountId)){
            PushManager.getInstance().unbindUser(currentAccount.accountId);
        }
    }

    /**
     * The account is saved only when logged in and the URL is non-empty and differs from the
     * stored one; a repeat of the same URL writes nothing.
     */
    public void updateHeadImgUrl(String headImgUrl) {

        AccountMo mo = getCurrentAccount();
       if(mo != null && !TextUtils.isEmpty(headImgUrl) && !headImgUrl.equals(mo.headImgUrl))
        {
            mo.headImgUrl = headImgUrl;
            saveAccount(mo);
        }
    }

    /**
     * Uses the same rules as updateHeadImgUrl: logged in, non-empty, and changed, or nothing is
     * written.
     */
    public void updateNickname(String nickName) {
        AccountMo mo = getCurrentAccount();
        if(mo != null && !TextUtils.isEmpty(nickName) && !nickName.equals(mo.nickname)) {
            mo.nickname = nickName;
            saveAccount(mo);
        }
    }
}
