/*
 * Read-only wrapper over AdvertisementMo for a banner. Each getter reads one field of the wrapped
 * mo on every call, and the class is declared Serializable.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AdvertisementMo;

import java.io.Serializable;

/**
 * One advertisement of a banner: its image, and where a click on it leads (type, target, link).
 */
public class AdVo extends BaseVo<AdvertisementMo> implements Serializable {

    public AdVo(AdvertisementMo mo) {
        super(mo);
    }

    public String getImg() {
        return mo.imgUrl;
    }

    public String getType() {
        return mo.type;
    }

    public String getTargetId() {
        return mo.targetId;
    }

    public String getLink() {
        return mo.link;
    }
}
