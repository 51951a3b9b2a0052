/*
 * One gift that can be exchanged: id, revision, texts, price, sale counts, images, creation time
 * and state flags.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftMo extends BaseMo implements Serializable {

    public String giftId;

    public String giftName;

    public String giftRev;

    public String description;

    public String price;

    public int soldNum;

    public int onSaleNum;

    public String littleImgUrl;

    public String largerImgUrl;

    public String createTime;

    public String notice;

    /**
     * soldOut and isSoldOut, like expired and isExpired, are separate fields; nothing here keeps
     * either pair equal.
     */
    public boolean soldOut;

    public boolean isSoldOut;

    public boolean expired;

    public boolean isExpired;
}
