/*
 * Groups goods of one category for display, holding a numeric type code, an optional notice and
 * the items, and turning the type code into a label taken from the app's string resources.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.content.res.Resources;
import android.databinding.ObservableArrayList;

import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.List;

public class GoodsGroup {
    private int type;
    private String notice;
    /**
     * Being an ObservableArrayList, the list sends change callbacks to any registered data-binding
     * observers when addGood appends to it.
     */
    private List<GoodVo> goods = new ObservableArrayList<>();

    public int getType() {
        return this.type;
    }

    public void setType(int goodType) {
        this.type = goodType;
    }

    public List<GoodVo> getGoods() {
        return this.goods;
    }

    public void addGood(GoodVo good) {
        this.goods.add(good);
    }

    public String getNotice() {
        return this.notice;
    }

    public void setNotice(String goodsNotice) {
        this.notice = goodsNotice;
    }

    public String getTypeName() {
        String str = null;
        Resources resources = TicketBaseApplication.getAppResources();
        // The resource name is built from the type plus one, so type 0 looks up "good_type_1".
        // getIdentifier returns 0 when no such string exists, and the method then returns null.
        int gid = resources.getIdentifier("good_type_" + (this.type + 1), "string", TicketBaseApplication.getInstance().getPackageName());
        if (gid > 0) {
            str = resources.getString(gid);
        }
        return str;
    }
}
