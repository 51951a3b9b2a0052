/*
 * Sellable goods item at a cinema: ids, prices held as strings, counts and categories, plus
 * privilege tags and bounds.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class GoodMo extends BaseMo implements Serializable {

    public String cinemaLinkId;

    public String goodsId;
    
    public String goodsName;

    public String standardPrice;

    public String goodsPrivilegePrice;

    public String displayPrice;

    public String privilegeTag;

    public String goodsOriginalPrice;

    public String description;

    public String picUrl;

    /**
     * The boxed Integer fields stay null until set, unlike the int privilege bounds below, which
     * start at 0.
     */
    public Integer goodsCount;

    public Integer maxCanBuy;

    public List<GoodCategory> category;

    public String privilegeNotice;

    public List<PrivilegeTagSimpleMo> privilegeTags;

    public int privilegeMinCount;
    public int privilegeMaxCount;


    /**
     * Marked deprecated but still public and serialized with the rest of the object.
     */
    @Deprecated
    public String activityTag;

    @Deprecated
    public int requireSeatCount;
}
