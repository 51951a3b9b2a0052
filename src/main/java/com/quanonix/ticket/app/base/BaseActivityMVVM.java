/*
 * Fixes the setup order for activities: savedState is stored and initContentView runs before
 * TicketActivity.onCreate, then initViews, initListeners and initObservers run after it. Each hook
 * is empty until a subclass overrides it.
 */
package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

/**
 * Activity基类
 */
public class BaseActivityMVVM<VDB extends ViewDataBinding> extends TicketActivity<VDB> {

    protected Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        initContentView();

        super.onCreate(savedInstanceState);

        initViews();
        initListeners();
        initObservers();
    }

    protected void initContentView() {
    }

    /**
     * 初始化View (findViewById)
     */
    protected void initViews() {
    }

    /**
     * 初始化监听
     */
    protected void initListeners() {
    }

    /**
     * 初始化Observer
     */
    protected void initObservers() {

    }
}
