/*
 * Exposes a points gift model to the views as a read-only wrapper, converting its string price to
 * an int or a formatted span. It also builds an inventory label from the sold and on-sale counts
 * and merges two pairs of sold-out and expired flags.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Spanned;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.binding.PriceFormatter;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.common.util.DateUtils;

/**
 * 积分礼品视图对象
 */
public class GiftVo extends BaseVo<GiftMo> {

    public GiftVo(GiftMo giftMo) {
        super(giftMo);
    }

    public String getId() {
        return ((GiftMo)mo).giftId;
    }

    public String getName() {
        return ((GiftMo)mo).giftName;
    }

    public String getDesc() {
        return ((GiftMo)mo).description;
    }

    /**
     * Any parse failure, such as a null, empty or non-numeric price like "abc", yields 0 rather
     * than an exception.
     */
    public int getPointsInt() {
        int points;
        try {
            points = Integer.parseInt(((GiftMo)mo).price);
        } catch (Exception e) {
            points = 0;
        }
        return points;
    }

    public Spanned getFormatedPoints() {
        return PriceFormatter.format(((GiftMo)mo).price);
    }

    /**
     * Fills the inventory string resource with the sold count first and the on-sale count second.
     */
    public String getFormatedInventoryLabel() {
        return TicketApplication.getResString(R.string.point_inventory_label, ((GiftMo)mo).soldNum, ((GiftMo)mo).onSaleNum);
    }

    public String getPoints() {
        return ((GiftMo)mo).price;
    }

    public int getSold() {
        return ((GiftMo)mo).soldNum;
    }

    public int getInventory() {
        return ((GiftMo)mo).onSaleNum;
    }

    public String getThumbnailImg() {
        return ((GiftMo)mo).littleImgUrl;
    }

    public String getImg() {
        return ((GiftMo)mo).largerImgUrl;
    }

    public String getCreateTime() {
        return DateUtils.formatTimestampOrUnknown(((GiftMo)mo).createTime);
    }

    public String getNotice() {
        return ((GiftMo)mo).notice;
    }

    /**
     * True when either flag is set; the second field is read only when the first is false.
     */
    public boolean isSoldOut() {
         return ((GiftMo)mo).soldOut ? ((GiftMo)mo).soldOut : ((GiftMo)mo).isSoldOut;
    }

    /**
     * Same merge as isSoldOut: either expired flag being true makes the gift expired.
     */
    public boolean isExpired() {
        return ((GiftMo)mo).expired ? ((GiftMo)mo).expired : ((GiftMo)mo).isExpired;
    }

    public String getVersion() {
        return ((GiftMo)mo).giftRev;
    }
}
