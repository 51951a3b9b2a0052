/*
 * Declares what a presenter may do to the ticket order confirmation screen. Beyond calls shared
 * with the goods-order screen, it adds a countdown through updateTimeLeft and
 * backShouldCancelTimer, seat reselection, and login cancellation. A block of loading, content and
 * error methods sits at the end. setLoadingVisible routes to showLoadingDialog, so either name
 * works from the presenter.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.biz.model.InvoiceInfo;

import java.util.List;

/**
 * 确认选择的电影节目
 */
public interface AConfirmOrderVInterface extends MvpView {

    /**
     * These have the same names and values as in AConfirmGoodOrderVInterface. A class implementing
     * both must qualify these names with the interface; an unqualified use is ambiguous and will
     * not compile.
     */
    int CAN_REVISE = 100;
    int CANT_REVISE = 101;
    int EMPTY = 200;


    /**
     * Takes no arguments; the time left reaches the view only through updateTimeLeft, as a long.
     */
    void backShouldCancelTimer();

    /** 取消加载进度条 */
    void cancelLoading();
    /** 切换确认按钮文字 */
    void changeEnsureText(boolean success);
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
    /** 跳转到我的订单详情 */
    void gotoMyOrderDetail(Bundle bundle);
    /** 跳转到选择优惠券列表页 */
    void gotoSelectPrivilege(Bundle bundle);
    void gotoSelectSeatActivity(Bundle bundle);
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
    /**
     * Receives a Bundle here, unlike ASeatVInterface.loginCancel, which takes none.
     */
    void loginCancel(Bundle args);
    /** 余额不足 */
    void notEnoughMoney(String title, String message);
    /** 切换支付方式执行前置操作 */
    void notifyPayToolSelect();
    /** 支付失败 */
    void payFail(String msg);
    /** 显示是否需要退款 */
    void showCanRefund(boolean b);
    /** 输入会员卡密码对话框 */
    void showInputMemberCardPassDialog(String memberCard);
    void showError(String info);
    /**
     * 显示只是劵列表对象
     */
    void showOrderDetail(PrivilegeVo couponNumStr, String couponName, String selectCoupon, int visiable, String couponDes, int imageViewVisiable, int lineVisiable);
    /** 显示支付加载对话框 */
    void showPayLoadingDialog();
    void showPayToolSelector(String payTotal, int payNum, String paySum, int noShowPayFullTimeLL, String activeDesc, String actualPrice, List<PayToolVo> payToolVos);
    void updateAttentionBuyDetail(String seat, boolean showHise);
    /** 更新支付对话框总金额 */
    void updateDialogTotal(String desc);
    /** 更新支付操作金额UI显示 */
    void updateGoodsPrice(String formatPrice, int paySavePriceVisible, int cancelDescVisibility, int shouldReturnPriceVisible, String desc, int privilegeTotalMoneVisibility, int payTypeVisibility);
    /** 更新发票UI显示 */
    void updateInvoiceInfo(PrivilegeVo data);
    /** 更新手机号码UI显示 */
    void updatePhoneNum(String phoneNum);
    /** 更新优惠券UI显示 */
    void updatePrivilegeItem(String code, int priceCount);

    /**
     * Sends the whole order as one TicketOrderInfoVo, while updateTicketPrice carries the price
     * parts separately as Strings and ints.
     */
    void updateTicketInfo(TicketOrderInfoVo ticketOrderInfoVo);
    /** 更新订单订购电影票信息 */
    void updateTicketPrice(String count, int privilegeTotalMoneVisibility, String formatTotalPrice, String privilegeTotalMone, int paySavePriceVisible, int actualPay);
    /** 更新倒计时 */
    void updateTimeLeft(long timeLeft);
    /** 更新总价UI显示 */
    void updateTotalPrice(String formatTotalPrice, int exchangeGoodVisibility);

    /** The loading, content and error calls of the MVP view, under the screen's names. */
    void showLoadingDialog(boolean pullToRefresh);
    void hideLoadingDialog();
    void onRequestFailed(Throwable e, boolean pullToRefresh);
    void onDataLoaded(Object data);
    void setLoading(boolean pullToRefresh);

    /** showLoadingDialog under the name the presenter uses. */
    default void setLoadingVisible(boolean pullToRefresh) {
        // Delegates with the same flag, so an implementer overrides only showLoadingDialog;
        // setLoadingVisible(true) ends as showLoadingDialog(true). Overriding this default instead
        // would bypass showLoadingDialog for presenter calls.
        showLoadingDialog(pullToRefresh);
    }
}
