/*
 * Subclass getters read the biz-layer model stored in mo. BaseObservable lets bound views be
 * notified, and serializing a view object also serializes mo.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Base of the view objects: wraps one model object of the biz layer, kept in mo.
 */
public class BaseVo<T> extends BaseObservable implements Serializable {

    protected T mo;

    public BaseVo(T mo) {
        this.mo = mo;
    }
}
