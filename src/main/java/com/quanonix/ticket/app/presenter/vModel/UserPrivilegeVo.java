/*
 * Reads name, type text and description from the same model type that CardLevelRightsInfoVo uses,
 * but for the user's own privilege list.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelRightsInfo;

/**
 * One privilege of the user's card level as a row of the privilege list: its type glyph, name and
 * description.
 */
public class UserPrivilegeVo extends BaseVo<CardLevelRightsInfo> {

    public UserPrivilegeVo(CardLevelRightsInfo mo) {
        super(mo);
    }

    public String getType() {
        // Returns rightsTypeDesc, the text shown as the row's type glyph.
        return mo.rightsTypeDesc;
    }

    public String getName() {
        return mo.rightsName;
    }

    public String getDescription() {
        return mo.rightsDesc;
    }
}
