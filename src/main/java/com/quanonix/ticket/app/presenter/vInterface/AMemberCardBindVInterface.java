/*
 * Declares what a presenter calls on the member card binding screen. It covers the progress and
 * outcome of binding, per-field validation failures, and cinema loading and selection. Toggles
 * show the name, mobile and ID number fields. getGoToApplyIntentBase hands the presenter an Intent
 * for switching to the application flow.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface AMemberCardBindVInterface extends MvpView {

    /** 绑定成功 */
    void bindSuccess();
    /** 绑定失败 */
    void bindFail(String msg);
    /** 是否可以绑定 */
    void canBind(boolean b);
    /** 获取上下文 */
    Activity getActivity();
    /** 获取申请会员卡页面intent */
    Intent getGoToApplyIntentBase();
    /** 跳转到选择城市界面 */
    void gotoSelectCity();
    /** 绑定中 */
    void binding();
    void loadingCinema();
    /** 加载影院数据失败 */
    void loadingCinemaFail(String msg);
    /** 会员卡卡号为空 */
    void memberCardNumIsEmpty();
    /**
     * These three take no argument and carry only which field is required, unlike bindFail, which
     * passes a message.
     */
    void needIdCarNum();
    void needMemberName();
    void needPhone();
    /** 影院数据为空 */
    void noCinemaData();
    /** 获取到影院信息推送 */
    void obtainCinema(Bundle bundle);
    /** 密码为空 */
    void passIsEmpty();
    /** 密码过于简单 */
    void passIsSimple();
    /** 影院click */
    void selectCienma(String cinemaName);
    /** 区域点击改变 */
    void selectLocation(String location);
    /** 绑定和激活界面切换 */
    void showApplyLayout(boolean b);
    /** 显示身份证号 */
    void showIdCard(boolean b);
    /** 显示会员名称 */
    void showMemberName(boolean b);
    /** 显示手机号 */
    void showMobile(boolean b);
}
