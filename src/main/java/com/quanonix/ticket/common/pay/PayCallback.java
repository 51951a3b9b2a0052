package com.quanonix.ticket.common.pay;

/**
 * 支付的回调
 *
 */
public interface PayCallback {
    /**
     * 支付成功
     */
    void onSuccess();

    /**
     * 支付失败
     *
     * @param payStatus    表示支付的状态
     * @param errorCode    支付的时候返回的错误码
     * @param errorMessage 支付失败的描述信息
     */
    void onFailure(int payStatus, int errorCode, String errorMessage);

    /**
     * 取消支付
     */
    void onCancel();
}
