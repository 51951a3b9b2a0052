/*
 * Declares the member card record screen's calls, with two parallel sets for general records and
 * recharge records. Each set has a loading call, a success call and a no-data call.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordList;

/**
 * Success calls hand over a MemberCardRecordList; no-data calls carry nothing.
 */
public interface AMemberCardRecordVInterface extends MvpView {

    /** 初始化界面 */
    void initViewData(String cardNumber);
    /** 无储值卡充值交易记录 */
    void loadMemberCardRechargeRecordNoData();
    /** 加载储值卡充值交易记录成功 */
    void loadMemberCardRechargeRecordSuccess(MemberCardRecordList memberCardRecordList);
    /** 加载储值卡交易记录失败 */
    void loadMemberCardRecordFail(String msg);
    /** 无储值卡交易记录 */
    void loadMemberCardRecordNoData();
    /** 加载储值卡交易记录成功 */
    void loadMemberCardRecordSuccess(MemberCardRecordList memberCardRecordList);
    /** 加载正在读取储值卡充值交易记录 */
    void loadingMemberCardRechargeRecord();
    /** 加载正在读取储值卡交易记录 */
    void loadingMemberCardRecord();

}
