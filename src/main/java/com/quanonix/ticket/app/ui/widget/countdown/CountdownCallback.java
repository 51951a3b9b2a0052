package com.quanonix.ticket.app.ui.widget.countdown;

/**
 * 倒计时回调
 */
public interface CountdownCallback {
    /**
     * Called when the timer finishes, and only while the bound callback is still reachable.
     */
    void onFinish();
}
