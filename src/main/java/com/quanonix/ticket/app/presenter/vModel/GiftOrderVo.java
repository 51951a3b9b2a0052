/*
 * Wraps a gift order model for display: the constructor wraps any coupon info once, and the code,
 * description and notice getters read the order's own fields first, then fall back to the coupon.
 * The other getters read order fields directly or format price and time through the shared
 * helpers.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Spanned;
import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.binding.PriceFormatter;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateUtils;

public class GiftOrderVo extends BaseVo<GiftOrderMo> {

    /**
     * Stays null when the order carries no coupon info, so every getter that reads it checks for
     * null first.
     */
    GiftCouponInfoVO coupon;

    public GiftOrderVo(GiftOrderMo orderMo) {
        super(orderMo);
        if (orderMo.couponInfo != null) {
            coupon = new GiftCouponInfoVO(orderMo.couponInfo);
        }
    }

    public String getName() {
        return ((GiftOrderMo)mo).giftName;
    }

    public String getId() {
        return ((GiftOrderMo)mo).orderId;
    }

    public String getType() {
        return ((GiftOrderMo)mo).orderType;
    }

    public String getStatus() {
        return ((GiftOrderMo)mo).orderStatus;
    }

    public String getPoints() {
        return ((GiftOrderMo)mo).price;
    }

    public Spanned getFormatedPoints() {
        return PriceFormatter.format(((GiftOrderMo)mo).price);
    }

    public String getCreateTime() {
        return DateUtils.formatTimestampOrUnknown(((GiftOrderMo)mo).createTime);
    }

    public String getThumbnailImg() {
        return ((GiftOrderMo)mo).littleImgUrl;
    }

    public String getImg() {
        return ((GiftOrderMo)mo).largerImgUrl;
    }

    public GiftCouponInfoVO getCoupon() {
        return coupon;
    }

    /**
     * Falls back in order: the coupon's code if it is non-empty; otherwise a "waiting" message
     * when the status is WAIT_GIFT; otherwise a "failed" message for any other status, including a
     * null one.
     */
    public String getCouponCode() {
        return null != coupon && !TextUtils.isEmpty(coupon.getCode()) ? coupon.getCode() :
                "WAIT_GIFT".equals(((GiftOrderMo)mo).orderStatus) ? TicketBaseApplication.getResString(R.string.point_consume_waiting_coupon) : TicketBaseApplication.getResString(R.string.point_consume_failed_coupon_code);
    }

    /**
     * Uses the order's own description when it is non-empty, otherwise the coupon's notice,
     * otherwise null.
     */
    public String getDescription() {
        return !TextUtils.isEmpty(((GiftOrderMo)mo).description) ? ((GiftOrderMo)mo).description : null != coupon && !TextUtils.isEmpty(coupon.getNotice()) ?
                coupon.getNotice() : null;
    }

    /**
     * Uses the order's notice first and the coupon's rules second, returning null when neither is
     * present.
     */
    public String getNotice() {
        return !TextUtils.isEmpty(((GiftOrderMo)mo).notice) ? ((GiftOrderMo)mo).notice : null != coupon && !TextUtils.isEmpty(coupon.getRules()) ? coupon.getRules() : null;
    }
}
