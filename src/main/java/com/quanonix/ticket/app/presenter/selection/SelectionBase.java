/*
 * Base of a chain of selectors, each holding its item list and an optional parent. Subclasses
 * answer the text and amount queries and defer to the parent when they have nothing of their own.
 * refresh and clear travel up through the parent links.
 */
package com.quanonix.ticket.app.presenter.selection;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;

public abstract class SelectionBase<T> {
    public static final int NONE = -1;
    protected SelectionBase parent;
    protected T items;
    protected Object[] args;

    public SelectionBase(SelectionBase parent, T items, PayInfoVo payVos, int ticketCount) {
    }

    public SelectionBase(SelectionBase parent, T items) {
        // A selector is never its own parent, so delegating calls such as refresh or clear cannot
        // recurse directly into itself.
        if (this != parent) {
            this.parent = parent;
        }
        this.items = items;
    }

    /**
     * Rebinds the parent and items after construction or clear, with the same self-parent guard.
     */
    public void attach(SelectionBase parent, T items) {
        if (this != parent) {
            this.parent = parent;
        }
        this.items = items;
    }

    public void configure(Object... args) {
    }

    /**
     * Clears the whole parent chain first, then drops this selector's references.
     */
    public void clear() {
        if (parent != null) {
            parent.clear();
        }
        parent = null;
        items = null;
    }

    public abstract int getStatus();

    public abstract String getCouponText(int pos);

    public abstract void refresh();

    public abstract Object getSelectedItems();

    public abstract String getCouponLabel();

    public abstract boolean isCouponApplied();

    public abstract String getPayableText();

    public abstract long getPayableAmount();

    public abstract String getDiscountText();

    /**
     * Defaults for selectors without ticket thresholds or goods coupons; CouponSelector overrides
     * both.
     */
    public boolean isThresholdReached() {
        return false;
    }

    public boolean hasPendingGoodsCoupon() {
        return false;
    }
}
