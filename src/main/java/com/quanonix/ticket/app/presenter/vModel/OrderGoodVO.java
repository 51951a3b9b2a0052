/*
 * Holds one ordered goods line for an order request: the constructor flattens a GoodVo's
 * selections into per-unit rows and resolves each chosen option's display name per category,
 * copyOuter makes a bare one-quantity copy without those rows, and getPriceLabel renders the
 * formatted pay value followed by "x" and the quantity.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.util.Log;

import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderGoodVO implements Serializable {
    public String goodsId;              // 商品标识
    public String quantity;
    public String goodsPrimaryId;
    public String goodsPrice;
    public List<String> categoryId;// 类型别id
    public List<String[]> itemsNames;             // 例如规格、尺寸等
    public List<String[]> items;
    public String name;                  //商品名字
    public int consumeTimes;
    public String discount;       //折扣
    public int type;
    public String privilegePrice;
    public String activityTag;
    /**
     * Copies the identity and pricing fields but forces quantity to "1" and leaves items and
     * itemsNames null; categoryId is the same list object as in the source, so changes to it show
     * in both.
     */
    public OrderGoodVO copyOuter() {
        OrderGoodVO o = new OrderGoodVO();
        o.goodsId = goodsId;
        o.quantity = "1";
        o.goodsPrimaryId = goodsPrimaryId;
        o.goodsPrice = goodsPrice;
        o.categoryId = categoryId;
        o.name = name;
        o.consumeTimes = consumeTimes;
        o.discount = discount;
        o.type = type;
        o.privilegePrice = privilegePrice;
        o.activityTag = activityTag;
        return o;
    }

    public OrderGoodVO() {

    }
    public OrderGoodVO(final GoodVo vo) {
        goodsId = vo.getGoodsId();
        goodsPrimaryId = goodsId;
        quantity = String.valueOf(vo.getSelectCount());
        goodsPrice = vo.getPrice();

        name = vo.getName();

        // Without categories the constructor stops here, so categoryId, items and itemsNames all
        // stay null.
        if (vo.getCategories() == null || vo.getCategories().isEmpty()) {
            return;
        }
        categoryId = new ArrayList<String>();
        int times = 1;
        // For type 0 each selection is repeated privilegeMinCount times, with a zero or negative
        // count treated as 1.
        if(vo.getType() == 0){
            //笔数
            times = vo.getPrivilegeMinCount();
            if(times <= 0){
                times = 1;
            }
        }
        if (times == 1) {
            items = vo.getSelections();
        } else {//笔数触发
            // Example: selections [a, b] with times 3 give the rows a, a, a, b, b, b.
            items = new ArrayList<String[]>(vo.getSelectCount() * times);
            for (String[] sel : vo.getSelections()) {
                for (int i = 0; i < times; i++) {
                    items.add(sel);
                }
            }
        }
        List<CategoryVO> categories = vo.getCategories();
        int sectionsSize = items.size();
        int catesSize = categories.size();
        itemsNames = new ArrayList<String[]>(sectionsSize);
        for (int i = 0; i < sectionsSize; i++) {
            itemsNames.add(new String[catesSize]);
        }
        // itemsNames[j][i] is the name of category i's option picked in row j, so every selection
        // array needs at least one entry per category.
        for (int i = 0; i < catesSize; i++) {
            categoryId.add(categories.get(i).getId());
            for (int j = 0; j < sectionsSize; j++) {
                itemsNames.get(j)[i] = vo.getSubName(i, items.get(j)[i]);
            }
        }
    }

    public String getPriceLabel(){
        Log.e("total", "p "+privilegePrice+", c"+consumeTimes+", d"+discount+", t"+type);
        return MemberCardPresenter.getInstance().formatPayValue(privilegePrice,consumeTimes,discount,type) + "x" + quantity;
    }
}
