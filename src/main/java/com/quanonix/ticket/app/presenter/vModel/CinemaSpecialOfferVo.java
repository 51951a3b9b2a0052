/*
 * Exposes a special-service model's icon name and text to data binding. Both getters read mo
 * directly, with no null handling.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaSpecialOfferMo;

/**
 * One special service of a cinema (wifi, parking, lounge, ...): which icon shows it and its text.
 */
public class CinemaSpecialOfferVo extends BaseVo<CinemaSpecialOfferMo> {

    public CinemaSpecialOfferVo(CinemaSpecialOfferMo mo) {
        super(mo);
    }

    public String getIconName() {
        return mo.iconName;
    }

    public String getContent() {
        return mo.content;
    }
}
