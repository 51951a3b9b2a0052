/*
 * Keeps a single member card choice from a list whose position 0 is the base entry, and exposes
 * the chosen card's discount label, payable label and needToPay amount. Choosing a card other than
 * position 0 refreshes the parent selector. Each getter falls back to the parent when this
 * selector has no value of its own.
 */
package com.quanonix.ticket.app.presenter.selection;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;

public class MemberCardSelector extends SelectionBase<ObservableArrayList<MemberCardVo>> {
    /**
     * -1 until a card has been applied; afterwards it holds the chosen card's needToPay read as a
     * number.
     */
    private long points = -1;
    private String discountLabel, payLabel;
    /**
     * False when that amount is zero; read by isCouponApplied once a card has been applied.
     */
    private boolean hasPoints = true;

    public MemberCardSelector(SelectionBase parent, ObservableArrayList<MemberCardVo> vms) {
        super(parent, vms);
    }

    @Override
    public String getCouponText(int pos) {
        String ret = null;
        if (!CommonHelper.getInstance().isEmpty3(items)) {
            MemberCardVo selected = items.get(pos);

            // Only the tapped position stays selected.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = i == pos;
            }

            // A real card refreshes the parent, while position 0 takes the parent's discount text,
            // which wins over this card's label when it is not null.
            if (parent != null) {
                if (pos != 0) {
                    parent.refresh();
                } else {
                    ret = parent.getDiscountText();
                }
            }
            applyCard(selected);
            if (ret == null) {
                ret = discountLabel;
            }
        }
        return ret;
    }

    /**
     * Falls back to position 0, copies its values, and passes the refresh up.
     */
    @Override
    public void refresh() {
        if (!CommonHelper.getInstance().isEmpty3(items)) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = i == 0;
            }
            applyCard(items.get(0));
        }

        if (parent != null) {
            parent.refresh();
        }
    }

    /**
     * Copies the card's labels and amount into this selector, so each getter reflects the last
     * card applied.
     */
    private void applyCard(MemberCardVo selected) {
        discountLabel = selected.discountPrice;
        payLabel = selected.needToPayPrice;
        points = NumberFormatter.getInstance().toLong(selected.getNeedToPay());
        try {
            hasPoints = points != 0;
        } catch (Exception e) {
            hasPoints = true;
        }
    }

    @Override
    public String getDiscountText() {
        String ret = !CommonHelper.getInstance().isEmpty3(discountLabel) ? discountLabel : null;
        if (ret == null && parent != null) {
            ret = parent.getDiscountText();
        }
        return ret;
    }

    @Override
    public String getPayableText() {
        String ret = null;
        // The pay label is used only when both labels are present.
        if (!CommonHelper.getInstance().isEmpty3(discountLabel) && !CommonHelper.getInstance().isEmpty3(payLabel)) {
            ret = payLabel;
        }
        if (CommonHelper.getInstance().isEmpty3(ret) && parent != null) {
            ret = parent.getPayableText();
        }
        return ret;
    }

    @Override
    public long getPayableAmount() {
        long ret = points != -1 ? points : -1;
        if (ret == -1 && parent != null) {
            ret = parent.getPayableAmount();
        }
        return ret;
    }

    /**
     * Applies the first selected card found and returns it unless it is position 0, in which case
     * the parent's items are returned.
     */
    @Override
    public Object getSelectedItems() {
        if (!CommonHelper.getInstance().isEmpty3(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).selected) {
                    applyCard(items.get(i));
                    if (i != 0) {
                        return items.get(i);
                    }

                }
            }
        }

        if (parent != null) {
            return parent.getSelectedItems();
        }
        return null;
    }

    @Override
    public String getCouponLabel() {
        if (points != -1) {
            return TicketBaseApplication.getInstance().getString(R.string.point);
        } else if (parent != null) {
            return parent.getCouponLabel();
        }
        return null;
    }

    @Override
    public boolean isCouponApplied() {
        if (points != -1) {
            return hasPoints;
        } else if (parent != null) {
            return parent.isCouponApplied();
        }
        return true;
    }

    @Override
    public int getStatus() {
        // Member cards report no status.
        return -1;
    }
}
