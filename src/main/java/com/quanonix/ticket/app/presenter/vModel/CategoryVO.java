/*
 * Presents a goods category: its name, id and formatted price, plus a list of goods built lazily
 * from the category's goodsNodes.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.biz.model.GoodCategory;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CategoryVO extends BaseVo<GoodCategory> {
    public CategoryVO(GoodCategory goodCategory) {
        super(goodCategory);
    }


    public String getName() {
       return mo.categoryName;
    }

    public String getId() {
        return mo.internalCategoryId;
    }

    /**
     * This field caches the goods list, which getGoods fills on first use.
     */
    List<GoodVo> goods;
    public List<GoodVo> getGoods(){
        // The list is built only on the first call, with its capacity set to the node count.
        // Observable.from emits each goods node to a GoodVoCollector that is given this VO, and
        // later calls return the cached list.
        if(goods==null){
            goods=new ArrayList<>(mo.goodsNodes.size());

            Observable.from(mo.goodsNodes).subscribe(new GoodVoCollector(this));


        }
        return goods;
    }

    public  String getPrice(){
        // The money resource text is prefixed to the price, which is formatted by formatPercent
        // from the value of mo.price as a long.
        return  TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatPercent(mo.price.longValue());
    }
}
