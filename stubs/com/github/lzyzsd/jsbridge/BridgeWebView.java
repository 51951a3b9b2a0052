// Stand-in for JsBridge's web view (com.github.lzyzsd.jsbridge.BridgeWebView). A page calls
// WebViewJavascriptBridge.callHandler(name, data, callback); the handler registered under the
// name is called with the data on the main thread, and its answer is handed to the callback.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String NATIVE = "JsBridgeNative";

    /** The page's side of the bridge, put into each page by BridgeWebViewClient. */
    static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},handlers={},uniqueId=1;"
            + "window.WebViewJavascriptBridge={"
            + "init:function(defaultHandler){},"
            + "registerHandler:function(name,handler){handlers[name]=handler;},"
            + "callHandler:function(name,data,callback){var id='';"
            + "if(callback){id='cb_'+(uniqueId++)+'_'+new Date().getTime();callbacks[id]=callback;}"
            + "window." + NATIVE + ".send(name,data==null?null:(typeof data==='string'?data:JSON.stringify(data)),id);},"
            + "_handleResponse:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}"
            + "};"
            + "var event=document.createEvent('Events');event.initEvent('WebViewJavascriptBridgeReady');"
            + "event.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(event);"
            + "})();";

    /**
     * Only the page calls in: the script's init ignores its handler and nothing here calls
     * handlers the page registers, whereas JsBridge lets Java send to both.
     */
    private final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls the handler of the name, if any, and hands its answer to the page's callback. */
    void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(final String answer) {
                if (callbackId == null || callbackId.length() == 0) {
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        loadUrl("javascript:WebViewJavascriptBridge._handleResponse("
                                + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ");");
                    }
                });
            }
        });
    }

    /** What the page reaches as window.JsBridgeNative; calls come on a thread of the web view. */
    private final class NativeSide {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            post(new Runnable() {
                @Override
                public void run() {
                    dispatch(handlerName, data, callbackId);
                }
            });
        }
    }
}
