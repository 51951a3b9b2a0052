/*
 * A process-wide singleton that holds the gateway URL, the app's identity and a default channel
 * code, and turns request objects into McopBuilders. The first instance call must come before any
 * request, because it initialises XState, where the session is stored. Request objects are read by
 * reflection: their public fields become a McopRequest, which build hands, with a channel code, to
 * a new McopBuilder.
 */
package com.prisaro.mcopsdk.mcop.intf;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.xstate.XState;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The gateway client: where requests go, what the app tells about itself, and the session of the
 * logged-in user.
 */
public class Mcop {

    private static final String API_NAME = "API_NAME";
    private static final String VERSION = "VERSION";
    private static final String NEED_LOGIN = "NEED_LOGIN";

    private static Mcop instance;

    private String ttid;
    private String outerBaseUrl;
    private String appVersion;
    private String securityAppKey;

    private Mcop() {
    }

    public static Mcop instance(Context context) {
        return instance(context, null);
    }

    /**
     * Synchronized so that two first calls cannot create two instances; the context is used only
     * on that first call. A non-null ttid replaces the stored one on every call, while the
     * one-argument form keeps it.
     */
    public static synchronized Mcop instance(Context context, String ttid) {
        if (instance == null) {
            XState.init(context);
            instance = new Mcop();
        }
        if (ttid != null) {
            instance.ttid = ttid;
        }
        return instance;
    }

    public void setOuterBaseUrl(String outerBaseUrl) {
        this.outerBaseUrl = outerBaseUrl;
    }

    public String getOuterBaseUrl() {
        return outerBaseUrl;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setSecurityAppKey(String securityAppKey) {
        this.securityAppKey = securityAppKey;
    }

    public String getSecurityAppKey() {
        return securityAppKey;
    }

    public McopBuilder build(McopRequest request, String ttid) {
        // A null ttid falls back to the one given to instance, which may itself be null.
        return new McopBuilder(this, request, ttid != null ? ttid : this.ttid);
    }

    /**
     * The object's public API_NAME, VERSION and NEED_LOGIN fields name the API; its other public
     * fields with a value are the data parameters: strings, numbers and booleans as text, anything
     * else as JSON.
     */
    public McopBuilder build(IMcopDataObject dataObject, String ttid) {
        // When NEED_LOGIN is absent or is not a Boolean true, it reads as false; API_NAME and
        // VERSION must be strings or absent, because any other type fails the cast.
        Object needLogin = readField(dataObject, NEED_LOGIN);
        McopRequest request = new McopRequest((String) readField(dataObject, API_NAME),
                (String) readField(dataObject, VERSION), Boolean.TRUE.equals(needLogin));
        // getFields also returns the public fields of superclasses, so a base class's fields
        // become parameters too.
        for (Field field : dataObject.getClass().getFields()) {
            String name = field.getName();
            if (Modifier.isStatic(field.getModifiers()) || API_NAME.equals(name) || VERSION.equals(name)
                    || NEED_LOGIN.equals(name) || request.dataParams.containsKey(name)) {
                continue;
            }
            Object value = readField(dataObject, name);
            // For example, an int 3 is sent as "3" and true as "true", a null field is skipped,
            // and a list goes as JSON text such as "[1,2]".
            if (value instanceof String || value instanceof Number || value instanceof Boolean
                    || value instanceof Character) {
                request.dataParams.put(name, String.valueOf(value));
            } else if (value != null) {
                request.dataParams.put(name, JSON.toJSONString(value));
            }
        }
        return build(request, ttid);
    }

    public void registerSessionInfo(String sid, String tid) {
        XState.setSessionInfo(sid, tid);
    }

    public void saveLoginInfo(String loginInfo) {
        XState.setLoginInfo(loginInfo);
    }

    public void logout() {
        XState.clearSessionInfo();
    }

    /**
     * The value of the public field of that name nearest the object's own class, null if there
     * is none.
     */
    private static Object readField(Object object, String name) {
        try {
            return object.getClass().getField(name).get(object);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
