// Stand-in for JsBridge's handler (com.github.lzyzsd.jsbridge.BridgeHandler): answers a page's
// call of the name it is registered under.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
