/*
 * Callbacks a presenter drives on a payment barcode screen: loading state, success with a URL and
 * request flag, messages, and returning an Intent.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ABarcodeVInterface extends MvpView {

    /**
     * 返回
     */
    public void back(Intent intent);

    /**
     * 加载成功
     */
    public void loadingSuccess(String url,boolean isRequestingData);

    /**
     * 弹出提示信息
     */
    public void showMessage(String msg,String result);

    /**
     * 支付二维码正在加载中
     */
    public void loading(String msg);
}
