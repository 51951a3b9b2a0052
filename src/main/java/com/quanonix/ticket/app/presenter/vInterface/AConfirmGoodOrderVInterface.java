/*
 * Declares the calls a presenter makes on the goods-order confirmation screen, as a Mosby MvpView.
 * Data flows from presenter to view through the update and show methods. getContext,
 * getInvoiceInfo and getPhoneNum let the presenter read state back from the view. Navigation
 * methods take a Bundle for the next screen.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.InvoiceInfo;

import java.util.List;

public interface AConfirmGoodOrderVInterface extends MvpView {

    /**
     * Interface fields are implicitly public static final, so these three codes are compile-time
     * constants shared by every implementer and caller.
     */
    int CAN_REVISE = 100;
    int CANT_REVISE = 101;
    int EMPTY = 200;

    void cantRecharge();
    /** 切换确认按钮文字 */
    void changeEnsureText(boolean success);
    /** 重新选择支付方式 */
    void changePayMethod();
    /** 创建订单失败 */
    void createTicketOrderFail(String desc);
    /** 获取当前页面上下文 */
    Activity getContext();
    /** 获取发票信息 */
    InvoiceInfo getInvoiceInfo();
    /** 获取选择的手机号 */
    String getPhoneNum();
    /** 跳转到储值卡充值页 */
    void goMemberCardRechargeView(Bundle bundle);
    /** 跳转到绑定页 */
    void gotoBind(Bundle bundle);
    /** 跳转到我的订单详情 */
    void gotoMyOrderDetail(Bundle bundle);
    /** 跳转到选择优惠券列表页 */
    void gotoSelectPrivilege(Bundle bundle);
    /** 跳转到购票成功页面 */
    void gotoSuccess(Bundle bundle);
    /** 没有可用支付方式 */
    void hasNoPayMethod();
    /** 没有手机号 */
    void hasNoPhone();
    /** 没有可选优惠券 */
    void hasNoPrivilege();
    /** 非法参数 */
    void illegalValue();
    /** 直接退出当前页面 */
    void justBack();
    /** 余额不足 */
    void notEnoughMoney(String title, String message);
    void notifyPayToolSelect();
    /** 下单中 */
    void ordering();
    /** 支付失败 */
    void payFail(String msg);
    /** 加载支付信息失败 */
    void payInfoFail(String code);
    /** 取消加载进度条 */
    void cancelLoading();
    /** 加载支付信息 */
    void loadingPayInfo();
    void showCanRefund(boolean b);
    void showInputMemberCardPassDialog(String memberCard);
    /**
     * Visibility-style arguments are plain ints, so callers pass the exact value the view applies
     * rather than a boolean.
     */
    void showOrderDetail(PrivilegeVo privilegeVo,String privilegeName, String date, int hallVisibility, String visible, int exchangeGoodVisibility, int priceCount);

    /**
     * Pushes the whole pay-tool picker in one call: totals as pre-formatted Strings, counts and a
     * visibility flag as ints, plus the list of PayToolVo options.
     */
    void showPayToolSelector(String payTotal, int payNum, String paySum, int noShowPayFullTimeLL, String activeDesc, String actualPrice, List<PayToolVo> payToolVos);

    void updateAttentionBuyDetail(String seat, boolean showHise);
    void updateDialogTotal(String desc);
    void updateGoodsDetail(String cinemaName, List<OrderGoodVO> goodVOs, int imageViewVisiable, String pickAddress, int lineVisiable);
    void updateGoodsInfo(String text, int layoutVisible, int isBigVisibility);
    /**
     * Prices arrive as Strings, so the view only displays them and does no arithmetic on them.
     */
    void updateGoodsPrice(String formatPrice, int paySavePriceVisible, String desc, String privilegeTotalMone, int privilegeSavePriceVisible, int payTypeVisibility);
    void updatePhoneNum(String phoneNum);
    void updatePrivilegeItem(String code, int priceCount);
    void updateTotalPrice(String formatTotalPrice, int exchangeGoodVisibility);
}
