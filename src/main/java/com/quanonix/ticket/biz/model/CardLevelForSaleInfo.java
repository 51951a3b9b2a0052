/*
 * A card level offered for sale: goods id, level id, number, code, name, validity and price.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelForSaleInfo extends BaseMo implements Serializable {

    public int levelGoodsId;

    public int levelId;

    public int levelNumber;

    public String levelCode;

    public String levelName;

    public String validDate;

    /**
     * price is kept as text, so any arithmetic must parse it first.
     */
    public String price;
}
