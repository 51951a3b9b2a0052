/*
 * Wraps one card level on sale and exposes its ids, code, display name, validity and price. The
 * display name embeds the formatted validity, so getLevelName depends on getValidDate.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;

public class CardLevelOrderInfo implements Serializable {

    private CardLevelForSaleInfo levelInfo;

    public CardLevelOrderInfo(CardLevelForSaleInfo info) {
        this.levelInfo = info;
    }


    public int getLevelGoodsId() {
        return levelInfo.levelGoodsId;
    }

    public int getLevelId() {
        return levelInfo.levelId;
    }

    public int getLevelNumber() {
        return levelInfo.levelNumber;
    }

    public String getLevelCode() {
        return levelInfo.levelCode;
    }

    public String getLevelName() {
        // For example, a name "Gold" gives "Gold(" followed by the formatted validity and ")";
        // with no info the result is "".
        return levelInfo != null ? levelInfo.levelName + "(" + getValidDate() + ")" : "";
    }

    public String getValidDate() {
        // validDate holds a count of days as text; it is parsed to an int and handed to
        // DateUtils.formatDayCount, and it gives "" when empty.
        return levelInfo != null && !StringUtils2.isEmpty(levelInfo.validDate) ? DateUtils.formatDayCount(Integer.parseInt(levelInfo.validDate)) : "";
    }

    public String getPrice() {
        // The price text is parsed to an int and passed through StringUtils2.formatInt with a ￥
        // prefix; missing or empty text gives "".
        return levelInfo != null && !StringUtils2.isEmpty(levelInfo.price) ? "￥" + StringUtils2.formatInt(Integer.parseInt(levelInfo.price)) : "";
    }
}
