/*
 * Declares the recharge result screen's calls: a query in progress, a failure carrying the serial
 * number and a timeout flag, and a success carrying a MemberCardVo.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public interface AMemberCardRechargeSuccessVInterface extends MvpView {

    /** 获取上下文 */
    Activity getContext();
    /** 查询充值失败 */
    void qryRechargeFail(String serialNum, boolean timeOut);
    /** 查询充值中 */
    void qryRecharging();
    /** 收到充值成功推送 */
    void receiveRechargeSuccessMessage(MemberCardVo memberCardVo);

}
