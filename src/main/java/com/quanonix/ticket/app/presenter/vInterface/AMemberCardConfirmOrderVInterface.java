/*
 * Declares the member card purchase confirmation screen's calls. They cover pay tool loading with
 * its list and a subtraction int, initial display values passed entirely as Strings, and the apply
 * and query steps, each with progress and failure calls.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;

import java.util.List;

/**
 * qryApplyMemberCardFail adds a timeout flag, so the view can tell a timed-out query from a failed
 * one.
 */
public interface AMemberCardConfirmOrderVInterface extends MvpView {

    /** 申请会员卡失败 */
    void applyMemberCardFail(String msg);
    /** 会员卡申请成功 */
    void applyMemberCardMessageSuccess(String msg);
    /** 会员卡申请中 */
    void applyingMemberCard();
    /** 取消加载进度条 */
    void cancelLoading();
    /** 获取上下文 */
    Activity getActivity();
    /** 加载支付工具列表成功 */
    void initPayMethods(List<PayToolVo> tools, int subtraction);
    /** 初始化各项显示数据 */
    void initViewData(String checkSum, String sCardTypeId, String UserSerial, String chargeSum, String synFlag, String memberCardNum, String payNum, String payTotal);
    /** 加载支付工具列表 */
    void loadingPayTool();
    /** 加载支付工具列表失败 */
    void loadingPayToolFail(String msg);
    /** 未选择任何支付方式 */
    void noSelectPayMethod();
    /** 支付失败 */
    void payFail(String msg);
    /** 申请会员卡查询失败 */
    void qryApplyMemberCardFail(String msg, boolean loadTimeOut);
    /** 申请会员卡查询中 */
    void qryApplyMemberCarding();

}
