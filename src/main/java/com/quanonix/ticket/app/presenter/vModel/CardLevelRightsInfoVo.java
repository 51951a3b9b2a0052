/*
 * Reads a right's name and type text from the model. The row's group title and last-row flag are
 * set from outside, because only the caller knows where each row sits in its group.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelRightsInfo;

/**
 * One right of a card level as a row of the level page; the first row of a group carries the
 * group's title and the last one is flagged.
 */
public class CardLevelRightsInfoVo extends BaseVo<CardLevelRightsInfo> {

    /**
     * Stays null unless setRightsTitle is called, and isLast stays false unless the caller sets
     * it.
     */
    public String rightsTitle;
    public boolean isLast;

    public CardLevelRightsInfoVo(CardLevelRightsInfo mo) {
        super(mo);
    }

    public String getRightsName() {
        return mo.rightsName;
    }

    public String getRightsTypeDesc() {
        return mo.rightsTypeDesc;
    }

    public void setRightsTitle(String rightsTitle) {
        this.rightsTitle = rightsTitle;
    }
}
