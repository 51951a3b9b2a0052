/*
 * Orders goods by selected count, highest first: compare returns good2's count minus good1's, so
 * counts 5 and 2 give -3 and the good with 5 sorts earlier.
 */
package com.quanonix.ticket.app.presenter.logic.impl;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.Comparator;

public class SelectCountComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareSelectCount((GoodVo) o1, (GoodVo) o2);
    }

    public int compareSelectCount(GoodVo good1, GoodVo good2) {
        return good2.getSelectCount() - good1.getSelectCount();
    }
}
