/*
 * Wraps an OrderMo for display. The constructor converts the nested ticket, goods, payment and
 * card-level parts into view objects once, and each becomes null when CommonHelper reports it
 * empty. The other getters read directly from the wrapped order, so they show whatever that object
 * currently holds. The constants list order status and order type strings; nothing in this class
 * compares against them.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.OrderPayMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderVo {
    public static final String STATUS_GOODS_EXCHANGED = "goods_exchanged";
    public static final String STATUS_GOODS_SUCCESS = "goods_success";
    public static final String STATUS_HAS_SHOWN = "has_shown";
    public static final String STATUS_LEVEL_SUCCESS = "LEVEL_SUCCESS";
    public static final String STATUS_REFUNDING = "refunding";
    public static final String STATUS_REFUND_FAILED = "refund_failed";
    public static final String STATUS_REFUND_FINISHED = "refund_finished";
    public static final String STATUS_TICKET_SUCCESS = "ticket_success";
    public static final String STATUS_WAIT_GOODS = "wait_goods";
    public static final String STATUS_WAIT_PAY = "wait_pay";
    public static final String STATUS_WAIT_TICKET = "wait_ticket";
    public static final String TYPE_GOODS = "GOODS";
    public static final String TYPE_LEVEL_GOODS = "LEVEL_GOODS";
    public static final String TYPE_TICKET = "TICKET";
    public static final String TYPE_TICKET_GOODS = "TICKET_GOODS";
    private OrderMo order;
    public CardLevelOrderInfo levelInfo;
    /**
     * These fields are public and are also returned by getTicketInfo and getGoods, so code that
     * assigns them changes what those getters return.
     */
    public List<GoodVo> goods;
    public OrderPayVo payInfo;
    public TicketOrderInfoVo ticketInfo;

    /**
     * order must not be null, because its nested fields are read right away. The wrapped object
     * itself is stored, not a copy.
     */
    public OrderVo(OrderMo order) {
        this.order = order;
        this.ticketInfo = convertTicketInfo(order.ticketInfo);
        this.goods = convertGoods(order.goodsInfos);
        this.payInfo = convertPayInfo(order.payInfo);
        this.levelInfo = convertLevelInfo(order.levelInfo);
    }

    /**
     * Returns null rather than an empty list when there are no goods. Entries that CommonHelper
     * reports as empty are skipped, so the result can be shorter than the input.
     */
    private List<GoodVo> convertGoods(List<GoodMo> goods) {
        if (CommonHelper.getInstance().isEmpty3(goods)) {
            return null;
        }
        List<GoodVo> goodVos = new ArrayList();
        for (GoodMo good : goods) {
            if (!CommonHelper.getInstance().isEmpty3(good)) {
                goodVos.add(new GoodVo(good));
            }
        }
        return goodVos;
    }

    private TicketOrderInfoVo convertTicketInfo(TicketOrderMo ticketInfo) {
        return !CommonHelper.getInstance().isEmpty3(ticketInfo) ? new TicketOrderInfoVo(ticketInfo) : null;
    }

    private OrderPayVo convertPayInfo(OrderPayMo payInfo) {
        return !CommonHelper.getInstance().isEmpty3(payInfo) ? new OrderPayVo(payInfo) : null;
    }

    private CardLevelOrderInfo convertLevelInfo(CardLevelForSaleInfo levelInfo) {
        return !CommonHelper.getInstance().isEmpty3(levelInfo) ? new CardLevelOrderInfo(levelInfo) : null;
    }

    public TicketOrderInfoVo getTicketInfo() {
        return this.ticketInfo;
    }

    public String getOrderId() {
        return this.order.orderId;
    }

    public String getOrderStatus() {
        return this.order.orderStatus;
    }

    public String getCinemaLinkId() {
        return this.order.cinemaLinkId;
    }

    public String getCinemaName() {
        return this.order.cinemaName;
    }

    public long getCreateTime() {
        return this.order.createTime;
    }

    public String getOrderType() {
        return this.order.orderType;
    }

    public String getCinemaAddress() {
        return this.order.cinemaAddress;
    }

    public String getOrderCode() {
        return this.order.orderCode;
    }

    public String getTicketPrice() {
        return this.order.ticketPrice;
    }

    public String getGoodsPrice() {
        return this.order.goodsPrice;
    }

    public String getTotalAmount() {
        return this.order.totalAmount;
    }

    public String getConfirmationId() {
        return this.order.confirmationId;
    }

    public String getPickUpCode() {
        return this.order.pickUpCode;
    }

    public String getMobile() {
        return this.order.mobile;
    }

    public List<GoodVo> getGoods() {
        return this.goods;
    }

    public long getRefundSuccessTime() {
        return this.order.refundSuccessTime;
    }

    public long getExpireIn() {
        return this.order.expireIn;
    }

    /**
     * True only when refundFlag is exactly "Y", which is case-sensitive, so "y" or "N" gives
     * false. Calling equals on the literal also gives false for a null flag.
     */
    public boolean isRefundAllowed() {
        return !CommonHelper.getInstance().isEmpty3(this.order)
                && !CommonHelper.getInstance().isEmpty3(this.order.refundFlag)
                && "Y".equals(this.order.refundFlag);
    }

    public String getServicePhone() {
        return this.order.servicePhone;
    }

    public String getCinemaPhone() {
        return this.order.cinemaPhoneNumber;
    }

    public String getNotice() {
        return this.order.notice;
    }

    public String getPickUpPass() {
        return this.order.pickUpPass;
    }
}
