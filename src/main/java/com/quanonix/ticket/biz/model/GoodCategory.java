/*
 * A goods category with its id, name, price and the goods it contains.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class GoodCategory extends BaseMo implements Serializable {

    public String internalCategoryId;

    public String categoryName;

    /**
     * price is a boxed Long and may be null, unlike the String prices elsewhere.
     */
    public Long price;

    public List<GoodMo> goodsNodes;
}
