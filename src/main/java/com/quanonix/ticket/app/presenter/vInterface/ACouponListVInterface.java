/*
 * Contract the coupon list screen implements. It covers the loading state, whether pull-to-refresh
 * is enabled, the coupons or an empty or failed result, and the generic load callbacks.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;

import java.util.List;

/**
 * View contract for the coupon list.
 */
public interface ACouponListVInterface extends MvpView {

    /** The flag tells a pull-to-refresh load from a first load. */
    void showLoading(boolean isRefresh);
    void hideLoading();
    void setRefreshEnabled(boolean isRefreshEnable);
    /** 加载卡券失败 */
    void loadCouponFail(String errorMessage);
    /** 刷新卡券列表 */
    void refreshAdapter(List<CouponVo> coupons);
    /** 无卡券 */
    void emptyCoupon();
    void onLoadError(Throwable err, boolean isPullToRefresh);
    void onLoadSuccess(Object t);
}
