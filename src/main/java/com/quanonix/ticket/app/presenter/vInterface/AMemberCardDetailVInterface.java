/*
 * Declares the calls a presenter makes on the member card detail screen. They cover loading or
 * failing to load the card, receiving its fields, and unbinding. Navigation calls open password
 * change, coupons, recharge or records, each with a Bundle.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * receiveBaseMemberCardInfo passes every card field as a String except cardStatus, an int, so
 * balances reach the view already as text.
 */
public interface AMemberCardDetailVInterface extends MvpView {

    /** 获取当前Activity */
    Activity  getContext();
    /** 跳转会员卡密码修改界面 */
    void gotoChangeMemberCardPassword(Bundle bundle);
    /** 跳转优惠券列表页 */
    void gotoCouponList(Bundle bundle);
    /** 跳转到充值页面 */
    void gotoMemberCardRecharge(Bundle bundle);
    /** 跳转交易记录界面 */
    void gotoMemberCardRecord(Bundle bundle);
    /** 加载会员卡信息失败 */
    void loadMemberCardFail(String msg);
    /** 正在加载会员卡信息 */
    void loadingMemberCard();
    /** 查询弹窗 */
    void popupInputPassWindow(String cardNum);
    /** 获取基础变量 */
    void receiveBaseMemberCardInfo(String equipId, String merchantId, String account, String memberCardNum, String birthday, String cardChargeBarcode, String cardSerialNo, String userMobile, String mobile, String userName, String balance, String balanceTemp, int cardStatus);
    /** 该卡不能充值 */
    void showCantRecharge();
    /** 解绑失败 */
    void unBindFail(String msg);
    /** 解绑成功 */
    void unBindSuccess();
    /** 解绑中 */
    void unBinding();

}
