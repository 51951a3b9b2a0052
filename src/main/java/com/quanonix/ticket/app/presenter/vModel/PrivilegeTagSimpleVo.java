/*
 * Exposes a privilege tag's short label and its description to data binding. Both getters read mo
 * directly, so a null model throws.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;

import java.io.Serializable;

/**
 * One privilege tag (a short label and what it means) shown on films, showtimes and goods.
 */
public class PrivilegeTagSimpleVo extends BaseVo<PrivilegeTagSimpleMo> implements Serializable {

    public PrivilegeTagSimpleVo(PrivilegeTagSimpleMo mo) {
        super(mo);
    }

    public String getTag() {
        return mo.tag;
    }

    public String getDescription() {
        return mo.description;
    }
}
