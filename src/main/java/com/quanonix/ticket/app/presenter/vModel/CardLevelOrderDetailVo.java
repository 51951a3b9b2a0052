/*
 * Presents a level-card purchase order for display and payment. The text getters return "" when
 * there is no model. Timestamps are formatted through DateUtils, and string amounts are parsed
 * into numbers before they are formatted. getOrderTimeInfo combines the valid date and the expiry
 * date into one line.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

public class CardLevelOrderDetailVo extends BaseVo<CardLevelOrderDetailMo> {

    //订单状态: LEVEL_SUCCESS：开卡成功 LEVEL_FAILED：开卡失败
    public static String STATUS_LEVEL_SUCCESS = "LEVEL_SUCCESS";
    public static String STATUS_LEVEL_FAILED = "LEVEL_FAILED";

    public CardLevelOrderDetailVo(CardLevelOrderDetailMo cardLevelOrderDetailMo) {
        super(cardLevelOrderDetailMo);
    }

    public String getOrderId() {
        return null == mo ? "" : mo.orderId;
    }

    public String getOrderType() {
        return null == mo ? "" : mo.orderType;
    }

    public String getOrderStatus() {
        return null == mo ? "" : mo.orderStatus;
    }

    public String getLevelName() {
        return null == mo ? "" : mo.levelName;
    }

    public String getValidDate() {
        return null == mo ? "" : mo.validDate;
    }

    public String getCreateTime() {
        return null == mo ? "" : DateUtils.formatTimestampOrUnknown(mo.createTime);
    }

    public long getExpireIn() {
        // expireIn is held as text; it is parsed to a long, and 0 is used when there is no model
        // or StringUtils2 finds the text empty.
        return null != mo && !StringUtils2.isEmpty(mo.expireIn) ? Long.parseLong(mo.expireIn) : 0;
    }

    public String getExpireDate() {
        return null == mo ? "" : DateUtils.formatTimestampOrUnknown(mo.expireDate);
    }

    public String getOrderTimeInfo() {
        // Joins the valid date and the formatted expiry date with two spaces and then appends the
        // literal 到期 suffix.
        return getValidDate() + "  " + getExpireDate() + "到期";
    }

    public String getPrice() {
        // The price text is parsed as an int, formatted by StringUtils2.formatPrice and prefixed
        // with ￥.
        return null == mo ? "" : "￥" + StringUtils2.formatPrice(Integer.parseInt(mo.price));
    }

    public String getWarningInfo() {
        return null == mo ? "" : mo.warningInfo;
    }

    public BasePayMo getPayInfo() {
        return null == mo ? null : mo.payInfo;
    }
}
