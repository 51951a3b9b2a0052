/*
 * Turns a list of banner models into a list of BannerVo wrappers once, in the constructor.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 广告列表—BannerListVo
 */

public class BannerListVo extends BaseVo<List<BannerMo>> {

    private List<BannerVo> bannerList;

    public BannerListVo(List<BannerMo> mo) {
        super(mo);
        buildBannerList();
    }

    public List<BannerVo> getBannerList() {
        return bannerList;
    }

    protected void buildBannerList() {
        // When isEmpty3 flags the input list, bannerList is left null, so getBannerList returns
        // null rather than an empty list.
        if (CommonHelper.getInstance().isEmpty3(mo)) {
            return;
        }
        bannerList = new ArrayList<>();
        for (BannerMo bannerMo : mo) {
            // Entries that isEmpty3 flags are skipped, so the result can be shorter than the
            // input.
            if (CommonHelper.getInstance().isEmpty3(bannerMo)) {
                continue;
            }
            BannerVo bannerVo = new BannerVo(bannerMo);
            bannerList.add(bannerVo);
        }
    }

}
