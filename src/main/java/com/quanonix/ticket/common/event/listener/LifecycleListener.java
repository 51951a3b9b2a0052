package com.quanonix.ticket.common.event.listener;

/**
 * 视图显示/隐藏监听
 */
public interface LifecycleListener {

    /**
     * 显示视图
     */
    void onShow();

    /**
     * 隐藏视图
     */
    void onHide();
}
