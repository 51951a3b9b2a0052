package com.quanonix.ticket.app.ui.widget.a;

/**
 * 倒计时回调
 */
public interface CountdownCallback {
    /**
     * Called from onFinish, and only while the bound callback is still reachable.
     */
    void onCountdownFinished();
}
