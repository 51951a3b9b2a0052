/*
 * Turns a GoodsMo into an ordered list of GoodsGroup objects: package goods first (only when
 * requested), then group-package goods, then plain goods. Every GoodVo takes its group's type
 * code, and the final item of each group is flagged. Both constructors and setGoods rebuild
 * through loadGoods. The four-argument constructor then passes the ticket data over the built
 * groups. groups stays null until a non-empty GoodsMo has been loaded.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;


public class GoodsGroupList {
    /**
     * These values match the literal type codes 0, 2 and 1 that buildGroups sets on groups and
     * items.
     */
    public static final int TYPE_PACKAGE_GOODS = 0;
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_GROUP_PACKAGE = 2;
    private List<GoodsGroup> groups;
    private String summary;

    public GoodsGroupList(GoodsMo goodsMo, boolean needPackageGoods) {
        loadGoods(goodsMo, needPackageGoods);
    }

    public GoodsGroupList(GoodsMo goodsMo, boolean needPackageGoods, String tickets, int ticketPrice) {
        loadGoods(goodsMo, needPackageGoods);
        applyTicketInfo(tickets, ticketPrice);
    }

    public void applyTicketInfo(String tickets, int ticketPrice) {
        // Nothing is emitted when no groups were built. No scheduler is given, so the stream runs
        // on the calling thread before this method returns.
        if (this.groups != null && this.groups.size() > 0) {
            // Filters the built groups and updates the matching ones with the ticket info
            Observable.from(this.groups).filter(new GoodsGroupFilter(this)).subscribe(new GoodsGroupUpdater(this, tickets, ticketPrice));
        }
    }

    /**
     * If goodsMo is empty, loadGoods does nothing, so the groups from an earlier load stay in
     * place.
     */
    public void setGoods(GoodsMo goodsMo, boolean needPackageGoods) {
        loadGoods(goodsMo, needPackageGoods);
    }

    /**
     * Adds up the item counts of all groups, so groups of 2 and 3 items give 5. groups must
     * already be built, because the loop dereferences it.
     */
    int getGoodsCount() {
        int count = 0;
        for (GoodsGroup group : this.groups) {
            count += group.getGoods().size();
        }
        return count;
    }

    public List<GoodsGroup> getGroups() {
        return this.groups;
    }

    private void loadGoods(GoodsMo goodsMo, boolean needPackageGoods) {
        if (!CommonHelper.getInstance().isEmpty3(goodsMo)) {
            buildGroups(goodsMo, needPackageGoods);
        }
    }

    /**
     * A new groups list replaces the old one on each call, so items are never added twice across
     * reloads.
     */
    private void buildGroups(GoodsMo goodsMo, boolean needPackageGoods) {
        GoodVo _goods = null;
        this.groups = new ArrayList();
        // Only the package-goods group carries goodsMo.goodsNotice; the other two groups leave
        // their notice null.
        if (needPackageGoods && !CommonHelper.getInstance().isEmpty3(goodsMo.packageGoodsInfo)) {
            GoodsGroup group = new GoodsGroup();
            group.setType(0);
            group.setNotice(goodsMo.goodsNotice);
            for (GoodMo good : goodsMo.packageGoodsInfo) {
                _goods = new GoodVo(good);
                _goods.setType(0);
                group.addGood(_goods);
            }
            // After the loop, _goods still points to the item created last, so only that final
            // item in the group is marked as last.
            _goods.setLastInGroup(true);
            this.groups.add(group);
        }
        if (!CommonHelper.getInstance().isEmpty3(goodsMo.groupPackageGoodsInfo)) {
            GoodsGroup group = new GoodsGroup();
            group.setType(2);
            for (GoodMo good : goodsMo.groupPackageGoodsInfo) {
                _goods = new GoodVo(good);
                _goods.setType(2);
                group.addGood(_goods);
            }
            _goods.setLastInGroup(true);
            this.groups.add(group);
        }
        if (!CommonHelper.getInstance().isEmpty3(goodsMo.goodsInfo)) {
            GoodsGroup group = new GoodsGroup();
            group.setType(1);
            for (GoodMo good : goodsMo.goodsInfo) {
                _goods = new GoodVo(good);
                _goods.setType(1);
                group.addGood(_goods);
            }
            _goods.setLastInGroup(true);
            this.groups.add(group);
        }
    }
}
