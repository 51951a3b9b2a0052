/*
 * Orders valid-date items ascending by their day string parsed as an integer; bindLevelGoods uses
 * it so that the longest validity ends up last.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.PriceItemVo;

import java.util.Comparator;

class ValidDateComparator implements Comparator {

    final CardLevelPresenter cardLevelPresenter;

    ValidDateComparator(CardLevelPresenter cardLevelPresenter) {
        this.cardLevelPresenter = cardLevelPresenter;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareValidDates((PriceItemVo) o1, (PriceItemVo) o2);
    }

    public int compareValidDates(PriceItemVo item1, PriceItemVo item2) {
        // day must be a decimal integer string, or parseInt throws NumberFormatException. Example:
        // "30" against "365" gives -335, so 30 sorts first.
        int day1 = Integer.parseInt(item1.day);
        int day2 = Integer.parseInt(item2.day);
        return day1 - day2;
    }
}
