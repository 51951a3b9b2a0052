/*
 * Goods on offer, split into package goods, single goods and group package goods, plus a notice
 * text.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class GoodsMo extends BaseMo implements Serializable {

    public String goodsNotice;

    public List<GoodMo> packageGoodsInfo;

    public List<GoodMo> goodsInfo;

    public List<GoodMo> groupPackageGoodsInfo;
}
