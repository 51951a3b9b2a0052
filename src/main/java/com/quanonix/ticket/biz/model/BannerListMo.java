/*
 * Wraps a list of BannerMo entries; the list stays null until assigned.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class BannerListMo extends BaseMo implements Serializable {
    public List<BannerMo> bannerMoList;
}
