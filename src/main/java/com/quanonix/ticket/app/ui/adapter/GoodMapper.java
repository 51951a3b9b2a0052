/*
 * Maps one GoodVo to a new GoodGroup, reading only the good; rows are built only when both
 * categories and selections are non-null.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.CategoryVO;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Turns a chosen good into its summary group: its name, its price times the count, and for a
 * package one row per category of each chosen set, {category name, chosen item's name}. A good
 * without categories has no rows.
 */
class GoodMapper implements Func1<GoodVo, GoodSummaryAdapter.GoodGroup> {

    final GoodSummaryAdapter adapter;

    GoodMapper(GoodSummaryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public GoodSummaryAdapter.GoodGroup call(GoodVo good) {
        GoodSummaryAdapter.GoodGroup group = new GoodSummaryAdapter.GoodGroup();
        group.groupName = good.getName();
        group.groupSubtitle = good.getPriceSum();
        List<CategoryVO> categories = good.getCategories();
        if (categories != null && good.getSelections() != null) {
            group.items = new ArrayList<>();
            for (String[] selection : good.getSelections()) {
                for (int i = 0; i < categories.size(); i++) {
                    // selection[i] pairs with category i, so each selection needs at least as many
                    // entries as there are categories or this throws. For example, 2 categories
                    // and 2 selections give 4 rows, category by category within each selection.
                    group.items.add(new String[]{categories.get(i).getName(), good.getSubName(i, selection[i])});
                }
            }
        }
        return group;
    }
}
