package com.quanonix.ticket.common.push;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.UmengRegistrar;
import com.quanonix.ticket.common.logging.Logger;

/**
 * Push管理类， 目前采用umeng第三方推送。
 */
public class PushManager {

    /**
     * TAG
     */
    private static final String TAG = PushManager.class.getSimpleName();

    /**
     * 默认的Alias Type
     */
    private static final String DEFAULT_ALIAS_TYPE = "YKSE_USER";

    private static PushManager instance = null;

    /**
     * Package-private so the alias tasks can read it. It is null until init runs.
     */
    Context context;

    private HandlerThread handlerThread;
    private Handler handler;

    /**
     * Alias add and remove calls run in order on this dedicated background thread, which is never
     * quit.
     */
    private PushManager() {
        handlerThread = new HandlerThread("push_bg_thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /**
     * 初始化，必须调用
     *
     * @param context a passed in context
     */
    public void init(Context context) {
        this.context = context;

        PushAgent mPushAgent = PushAgent.getInstance(context);

        // The resource package is fixed here rather than taken from the context.
        mPushAgent.setResourcePackageName("com.quanonix.ticket");
    }

    public void enablePush() {
        // Calls made before init are ignored.
        if (null != context) {
            Logger.debug(TAG, "enable deviceToken: " + getDeviceToken());
            PushAgent.getInstance(context).enable();
        }
    }

    public void disablePush() {
        if (null != context) {
            PushAgent.getInstance(context).disable();
        }
    }

    /**
     * 通知启动，反馈给服务器状态
     */
    public void notifyAppStart() {
        if (null != context) {
            Logger.debug(TAG, "onAppStart deviceToken: " + getDeviceToken());
            PushAgent.getInstance(context).onAppStart();
        }
    }

    /**
     * Unlike the other methods, this has no null check for context.
     */
    public String getDeviceToken() {
        return UmengRegistrar.getRegistrationId(context);
    }

    /**
     * 绑定用户， 与umeng的逻辑保持一致
     *
     * @param member the user id
     */
    public void bindUser(String member) {
        bindUser(member, DEFAULT_ALIAS_TYPE);
    }

    /**
     * 绑定用户， 与umeng的逻辑保持一致
     *
     * @param member the user id
     * @param alias  alias type
     */
    public void bindUser(String member, String alias) {

        Logger.debug(TAG, "bindUser deviceToken: " + getDeviceToken());

        // Posted without checking context. If init has not run, the task's exception is caught and
        // printed on the background thread.
        handler.post(new AddAliasTask(this, member, alias));
    }

    /**
     * 注销某个用户， 与umeng的逻辑保持一致
     *
     * @param member the user id
     */
    public void unbindUser(String member) {
        unbindUser(member, DEFAULT_ALIAS_TYPE);
    }

    /**
     * 注销某个用户， 与umeng的逻辑保持一致
     *
     * @param member the user id
     * @param alias  alias type
     */
    public void unbindUser(String member, String alias) {
        handler.post(new RemoveAliasTask(this, member, alias));
    }

    /**
     * set user defined notification click handler.
     *
     * @param context main activity's context.
     * @param handler user defined handler.
     */
    public void setNotificationClickHandler2(Context context,
                                             UmengNotificationClickHandler handler) {
        // Applies to whatever context is passed in, independently of init.
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Push status bar click event processing
        mPushAgent.setNotificationClickHandler(handler);
    }

}
