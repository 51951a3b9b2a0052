/*
 * Declares the calls a presenter makes on the member card application screen. Most methods report
 * one validation failure each, such as an empty name, phone or ID number, mismatched or simple
 * passwords, or an unselected city, cinema or grade. Cinema, grade and prefabricated-card detail
 * each have a loading call, a failure call and a result call. Results arrive as a Bundle or a
 * PrefabCardDetailVo.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.PrefabCardDetailVo;

/**
 * Getters such as getActivity and getGoToMemberBindIntent let the presenter pull an Activity and a
 * ready Intent from the view.
 */
public interface AMemberCardApplyVInterface extends MvpView {

    /** 确认按钮是否可用 */
    void canApply(boolean b);
    /** 获取上下文 */
    Activity getActivity();
    /** 获取跳转到绑定界面的Intent */
    Intent getGoToMemberBindIntent();
    /** 跳转到确认领取界面 */
    void goToApplyConfirm(Bundle bundle);
    /** 跳转城市列表界面 */
    void gotoSelectCity();
    /** 身份证号为空 */
    void idCardIsNull();
    /** 加载影院信息 */
    void loadingCinema();
    /** 加载影院信息失败 */
    void loadingCinemaFail(String msg);
    /** 加载等级信息 */
    void loadingGrades();
    /** 加载等级信息失败 */
    void loadingGradesFail(String msg);
    /** 加载预制卡详情 */
    void loadingCardPreFabricatedDetail();
    /**
     * Failure call for the prefabricated-card detail load; the single String is what the view
     * receives to report.
     */
    void loadingCardPreFabricatedDetailFail(String definedInputInputCouponCode);
    /** 会员等级数据为空 */
    void memberCardGradeIsNull();
    /** 会员等级数据详情为空 */
    void memberCardGradeInfoIsNull();
    /** 会员名称为空 */
    void memberNameIsNull();
    /** 影院数据为空 */
    void noCinemaData();
    /** 等级数据为空 */
    void noGradesDate();
    /** 加载到影院数据 */
    void obtainCinema(Bundle bundle);
    /** 加载到等级数据 */
    void obtainGrades(Bundle bundle);
    /** 获取预制卡详情推送 */
    void obtainMemberCardPreFabrivateDetail(PrefabCardDetailVo detailVo);
    /** 密码为空 */
    void passIsEmpty();
    /** 密码不一致 */
    void passIsNotSame();
    /** 密码过于简单 */
    void passIsSimple();
    /** 手机号为空 */
    void phoneNumIsNull();
    /** 影院连接改变 */
    void selectCienma(String cinema, boolean categoryIsNull);
    /** 影院未选中 */
    void selectCinemaIsNull();
    /** 城市未选择 */
    void selectCityIsNull();
    /** 区域连接改变 */
    void selectLocation(String location, boolean b);
    /** 等级连接改变 */
    void selectType(String memberCardGrade, boolean memberCardGradeIsNull);
    /** 切换绑定界面 */
    void showBindLayout(boolean b);

}
