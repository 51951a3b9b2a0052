// Stand-in for JsBridge's answer line (com.github.lzyzsd.jsbridge.CallBackFunction): hands a
// handler's answer back to the page that called.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
