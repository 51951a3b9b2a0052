/*
 * Lazily created singleton that starts the Shawshank SDK with the login callback, the debug
 * callback and a Gson-first JSON converter. The callbacks are instance fields, so they exist
 * before init() can be called on the instance.
 */
package com.quanonix.ticket.common.shawshank;

import android.content.Context;

import com.prisaro.movie.shawshank.convert.FastJsonConverter;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKDebugCallback;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKLoginCallback;
import com.google.gson.Gson;
import com.quanonix.ticket.common.util.JsonUtil;

public class ShawshankManager {

    private static ShawshankManager instance;

    static public ShawshankManager getInstance() {
        if (instance == null) {
            instance = new ShawshankManager();
        }
        return instance;
    }


    private ShawshankManager() {
    }


    public void init(Context context, String pubKey) {
        ShawshankSDK.init(context, pubKey, debugCallback, loginCallback, new GsonJsonConverter(), null);
    }


    // 优先用 Gson 解析，失败或为空时退回 FastJson
    private class GsonJsonConverter implements JsonConverter {

        private Gson gson = JsonUtil.getGson();

        /**
         * Gson exceptions are printed and swallowed. Whenever Gson yields null, including for null
         * or empty JSON, FastJson gets a second try and its result is returned as is.
         */
        @Override
        public <T> T parseJson(String json, Class<T> classOfT) {
            T ret = null;
            try {
                ret = gson.fromJson(json, classOfT);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (ret == null) {
                return FastJsonConverter.getInstance().parseJson(json, classOfT);
            }

            return ret;
        }

    }


    private ShawshankSDKLoginCallback loginCallback = new LoginCallbackImpl(this);

    private ShawshankSDKDebugCallback debugCallback = new DebugCallbackImpl(this);
}
