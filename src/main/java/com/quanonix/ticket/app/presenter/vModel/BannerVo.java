/*
 * Exposes a banner model's image and link to data binding. Both getters read mo directly, so a
 * null model throws on the first read.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.BannerMo;

/**
 * One banner of the cinema list: its image and the link (web page or article id) it opens.
 */
public class BannerVo extends BaseVo<BannerMo> {

    public BannerVo(BannerMo mo) {
        super(mo);
    }

    public String getImgUrl() {
        return mo.imgUrl;
    }

    public String getLinkUrl() {
        return mo.linkUrl;
    }
}
