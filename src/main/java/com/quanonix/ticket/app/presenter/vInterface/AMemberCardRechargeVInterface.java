/*
 * Contract the member card recharge screen implements. It receives the preset amounts and pay
 * tools from the presenter, then one callback per outcome of checking the entered amount and the
 * chosen pay tool, and finally the recharge and payment results.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;

import java.util.List;

/**
 * View contract for recharging a member card: the six preset amounts, the pay tools and each
 * outcome of checking the amount and paying.
 */
public interface AMemberCardRechargeVInterface extends MvpView {

    /** 充值金额选项 */
    void receiveMinRecharge1(String value);
    /**
     * The second to sixth preset amounts, each sent as text to its own slot.
     */
    void receiveMinRecharge2(String value);
    void receiveMinRecharge3(String value);
    void receiveMinRecharge4(String value);
    void receiveMinRecharge5(String value);
    void receiveMinRecharge6(String value);
    /** 支付方式，payToolCode 为默认选中的方式 */
    void receivePaymenthod(List<PayToolVo> payTools, int payToolCode);
    void loadingPayTool();
    void loadingPayToolFail(String mes);
    /** 充值金额为空 */
    void rechargeMoneyIsEmpty();
    /** 充值金额不合法 */
    void illegalMoney();
    void illegal();
    /** 未选择支付方式 */
    void selectPayMethodIsEmpty();
    void inputBiggerThanMin();
    void intputSmallerThanMax(String value);
    /** 充值中 */
    void rechargeing();
    void rechargeFail(String mes);
    /**
     * Gets a Bundle rather than a message, unlike rechargeFail and payFail.
     */
    void rechargeSuccess(Bundle bundle);
    void payFail(String mes);
    void cancelLoading();
    Activity getActivity();
}
