/*
 * Tracks which coupons a buyer has picked from a list whose position 0 is the no-coupon entry, and
 * derives the discount and payable amount from them. getCouponText handles a tap: it re-syncs the
 * counters with recalculate, then either selects a coupon through markSelected or removes it
 * through deselect. It then locks or unlocks the other unselected coupons of the same kind through
 * markCouponsUsable. Ticket and ticket-and-goods coupons share one counter checked against
 * ticketThreshold, while goods coupons add into goodsDiscount, clamped to goodsDiscountCap. A
 * value of -1 in appliedDiscount or payableAmount means nothing is selected, and the getters then
 * defer to the parent selector.
 */
package com.quanonix.ticket.app.presenter.selection;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class CouponSelector extends SelectionBase<ObservableArrayList<CouponVo>> {
    /**
     * Counts of selected ticket-type and goods coupons; markSelected and deselect change them one
     * at a time, and recalculate rebuilds them from the selected flags.
     */
    private int selectedTicketCount = 0;
    private int selectedGoodsCount = 0;
    /**
     * Number of ticket coupons that may be selected together: ticket coupons can only be picked
     * while it is above zero, and reaching it locks the remaining ones.
     */
    private int ticketThreshold = 0;
    /**
     * -1 means no coupon is selected; otherwise appliedDiscount is ticketDiscount plus
     * goodsDiscount, and payableAmount is totalPrice minus appliedDiscount.
     */
    private long appliedDiscount = -1, payableAmount = -1;
    /**
     * goodsDiscountCap is the original goods total minus goodsCost, the most that goods coupons
     * may take off; for example 3000 and 1000 give a cap of 2000.
     */
    private long totalPrice, goodsCost, goodsDiscountCap, ticketDiscount, goodsDiscount;
    private boolean couponApplied = true, ticketsFull = false, goodsCouponAllowed = true, pendingGoodsCoupon = false;
    /**
     * Set to 109 when a goods coupon's discount is clamped at goodsDiscountCap; deselect and reset
     * put it back to -1.
     */
    private int discountStatus = -1;

    public CouponSelector(SelectionBase parent, ObservableArrayList<CouponVo> vms, PayInfoVo payVos, int ticketCount) {
        super(parent, vms);
        this.ticketThreshold = ticketCount;
        applyPayInfo(payVos);
    }

    @Override
    public void configure(Object... args) {
        // args[0] must be the PayInfoVo and args[1] the ticket threshold, or the casts throw
        // ClassCastException.
        ticketThreshold = (int) args[1];
        applyPayInfo((PayInfoVo) args[0]);
    }

    /**
     * Reads only the first privilege of the pay info; a null pay info leaves the previous amounts
     * as they were.
     */
    private void applyPayInfo(PayInfoVo payVos) {
        if (payVos != null) {
            totalPrice = NumberFormatter.getInstance().toLong(((PrivilegeVo) payVos.getPrivileges().get(0)).getPrivilegeTotalPrice());
            goodsCost = NumberFormatter.getInstance().toLong(((PrivilegeVo) payVos.getPrivileges().get(0)).getGoodsCost());
            goodsDiscountCap = NumberFormatter.getInstance().toLong(((PrivilegeVo) payVos.getPrivileges().get(0)).getOriginalGoodsTotalPrice()) - goodsCost;
            // True when isEmpty3 holds for the goods list; selectCoupon only accepts goods coupons
            // while this is false.
            goodsCouponAllowed = CommonHelper.getInstance().isEmpty3(((PrivilegeVo) payVos.getPrivileges().get(0)).getGoodsInfos());
        }
    }

    @Override
    public String getCouponText(int pos) {
        if (!CommonHelper.getInstance().isEmpty3(items)) {
            CouponVo current = items.get(pos);
            if (!current.cantUseAnyMore) {
                // Rebuilding the counters from the selected flags first keeps the adds and
                // subtracts in markSelected and deselect in step with what the list shows.
                recalculate();//先重新计算折扣
                // A tap on an unselected coupon selects it. A tap on a selected coupon other than
                // position 0 removes it. A tap on the already selected no-coupon entry returns the
                // parent's discount text.
                if (!current.selected) {
                    selectCoupon(current, pos);
                } else {
                    if (pos != 0) {
                        applyCoupon(current);
                    } else {//点击无优惠券
                        if (parent != null) {
                            return parent.getDiscountText();
                        }
                    }
                }
            }
        }
        // Returns the formatted total discount, a zero discount when coupons or the no-coupon
        // entry are selected, or null otherwise.
        if (appliedDiscount != -1) {
            return "-" + TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatPercent(appliedDiscount);
        } else if ((selectedTicketCount + selectedGoodsCount > 0) || items.get(0).selected) {
            return "-" + TicketBaseApplication.getResString(R.string.money) + "0";
        }
        return null;
    }

    /**
     * Position 0 clears every selection. Any other coupon is taken only if its type passes a gate:
     * ticket coupons need ticketThreshold above zero, and goods coupons need goodsCouponAllowed to
     * be false. Other taps change nothing, and each successful pick refreshes the parent selector.
     */
    private void selectCoupon(CouponVo current, int pos) {
        if (pos == 0) {
            resetSelection();
        } else {
            if (ticketThreshold > 0 && ("VOUCHER_POLICY_FOR_TICKET".equals(current.getCouponUseType())
                    || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(current.getCouponUseType()))) {
                markSelected(current);
                //自动选择其余规格票为无优惠券
                if (selectedTicketCount >= ticketThreshold) { //满足条件,增票券大于规定票券
                    markCouponsUsable(true, "VOUCHER_POLICY_FOR_TICKET", "VOUCHER_POLICY_FOR_TICKET_AND_GOODS");
                }
                if (parent != null && pos != 0) {
                    parent.refresh();
                }
            } else if (!goodsCouponAllowed && "VOUCHER_POLICY_FOR_GOODS".equals(current.getCouponUseType())) {
                markSelected(current);

                // A goods coupon whose discount type is not 3 locks all other unselected goods
                // coupons; a type 3 coupon locks them only once goodsDiscount has reached
                // goodsDiscountCap.
                if (current.getGoodCouponDiscountType() != 3) {
                    //只要有一个商品优惠券获取到，其余就获取不了
                    int goodsCount = 1;//选中的商品个数
                    if (selectedGoodsCount + goodsCount >= 1) {
                        markCouponsUsable(true, "VOUCHER_POLICY_FOR_GOODS");
                    }
                } else if (current.getGoodCouponDiscountType() == 3 && goodsDiscountCap <= goodsDiscount) { //票折扣优惠券，商品票券金额小于商品已折扣费用
                    markCouponsUsable(true, "VOUCHER_POLICY_FOR_GOODS");
                }
                if (parent != null && pos != 0) {
                    parent.refresh();
                }
            }
        }
    }

    /**
     * Removes a selected coupon and unlocks others of its kind. Ticket coupons unlock once the
     * count falls below ticketThreshold. Goods coupons of discount type 3 unlock only while
     * goodsDiscount stays under the cap, and other goods coupons always unlock.
     */
    private void applyCoupon(CouponVo current) {
        if ("VOUCHER_POLICY_FOR_TICKET".equals(current.getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(current.getCouponUseType())) {
            //重新选择票券，其余票券解锁(如果已经开启了票券的规格，将解锁
            deselect(current);
            if (selectedTicketCount < ticketThreshold) { //不满足条件,增票券不大于规定票券
                markCouponsUsable(false, "VOUCHER_POLICY_FOR_TICKET", "VOUCHER_POLICY_FOR_TICKET_AND_GOODS");
            }
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(current.getCouponUseType())) {
            //移除一个商品优惠券，其余商品优惠券可继续使用
            deselect(current);
            if (current.getGoodCouponDiscountType() != 3) {
                markCouponsUsable(false, "VOUCHER_POLICY_FOR_GOODS");
            } else if (current.getGoodCouponDiscountType() == 3 && goodsDiscountCap > goodsDiscount) { //票折扣优惠券，商品票券金额大于商品已折扣费用
                markCouponsUsable(false, "VOUCHER_POLICY_FOR_GOODS");
            }
        }
    }

    /**
     * Clears the no-coupon entry on the first pick, then adds this coupon into the running totals;
     * only the three known use types change the counters.
     */
    private void markSelected(CouponVo current) {
        current.selected = true;
        if (selectedTicketCount + selectedGoodsCount == 0) {
            items.get(0).selected = false;
        }
        if ("VOUCHER_POLICY_FOR_TICKET".equals(current.getCouponUseType())
                || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(current.getCouponUseType())) {
            selectedTicketCount++;
            ticketDiscount += current.getDiscountPrice();
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(current.getCouponUseType())) {
            selectedGoodsCount++;
            // Goods discounts go through the cap check instead of a plain add.
            updateCouponDiscount(current, true);
        }
        appliedDiscount = ticketDiscount + goodsDiscount;
        payableAmount = totalPrice - appliedDiscount;
    }

    /**
     * Undoes markSelected. When the last coupon is removed, the no-coupon entry is selected again
     * and the totals return to the -1 sentinel.
     */
    private void deselect(CouponVo current) {
        discountStatus = -1;
        current.selected = false;
        if ("VOUCHER_POLICY_FOR_TICKET".equals(current.getCouponUseType())
                || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(current.getCouponUseType())) {
            selectedTicketCount--;
            ticketDiscount -= current.getDiscountPrice();
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(current.getCouponUseType())) {
            selectedGoodsCount--;
            // A clamped goods total cannot be undone by subtraction, so removal rebuilds it
            // through recalculate.
            updateCouponDiscount(current, false);
        }
        if (selectedTicketCount + selectedGoodsCount == 0) {
            items.get(0).selected = true;
            appliedDiscount = -1;
            payableAmount = -1;
        } else {
            appliedDiscount = ticketDiscount + goodsDiscount;
            payableAmount = totalPrice - appliedDiscount;
        }
    }

    /**
     * Adds a goods coupon's price, clamping at goodsDiscountCap. For example, cap 2000, current
     * 1500 and coupon 800 give 2300, so goodsDiscount becomes 2000 and the status 109.
     * couponApplied then stays true only if goodsCost is above zero.
     */
    private void updateCouponDiscount(CouponVo current, boolean increasing) {
        if (increasing) {
            if (goodsDiscount + current.getDiscountPrice() > goodsDiscountCap) { //这个规格票折扣超过剩余应支付
                goodsDiscount = goodsDiscountCap;
                if (goodsCost > 0) {
                    couponApplied = true;
                } else {
                    couponApplied = false;
                }
                discountStatus = 109;
            } else {
                goodsDiscount += current.getDiscountPrice();
                couponApplied = true;
            }
        } else {
            recalculate();
        }
    }

    /**
     * Sets cantUseAnyMore to the given value on each coupon whose use type is listed, leaving
     * selected and illegal coupons alone; the break stops checking types after the first match.
     */
    private void markCouponsUsable(boolean disable, String... couponUseTypes) {
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < couponUseTypes.length; j++) {
                if (couponUseTypes[j].equals(items.get(i).getCouponUseType()) && !items.get(i).selected
                        && !items.get(i).isIllegalCoupon()) { //将未选择的disable/enable
                    items.get(i).cantUseAnyMore = disable;
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the counts and discounts from the selected flags, skipping position 0; any selected
     * coupon not of a ticket type is counted as goods. It also sets ticketsFull, clamps
     * goodsDiscount and sets pendingGoodsCoupon.
     */
    private void recalculate() {
        ticketDiscount = 0;
        goodsDiscount = 0;
        selectedTicketCount = 0;
        selectedGoodsCount = 0;
        CouponVo selectedGoodsCoupon = null;

        //第一个是不做处理，所以从1开始
        for (int i = 1; i < items.size(); i++) {
            if (items.get(i).selected) {
                if ("VOUCHER_POLICY_FOR_TICKET".equals(items.get(i).getCouponUseType())
                        || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(items.get(i).getCouponUseType())) {
                    selectedTicketCount++;
                    ticketDiscount += items.get(i).getDiscountPrice();
                } else {
                    selectedGoodsCount++;
                    goodsDiscount += items.get(i).getDiscountPrice();
                    selectedGoodsCoupon = items.get(i);
                }
            }
        }

        if (selectedTicketCount >= ticketThreshold) { //满足条件,增票券大于规定票券
            ticketsFull = true;
        } else {
            ticketsFull = false;
        }

        // Clamping here means couponApplied turns false only when the cap was hit and goodsCost is
        // not above zero.
        if (goodsDiscount >= goodsDiscountCap) { //所有规格票的折扣超过剩余应支付
            goodsDiscount = goodsDiscountCap;
            if (goodsCost > 0) {
                couponApplied = true;
            } else {
                couponApplied = false;
            }
        } else {
            couponApplied = true;
        }

        //商品券不叠加
        if (selectedGoodsCoupon != null && selectedGoodsCoupon.getGoodCouponDiscountType() != 3) {
            int goodsCount = 1;//选中的商品个数
            if (selectedGoodsCount + goodsCount >= 1) {
                pendingGoodsCoupon = true;
            } else if (!couponApplied) {
                pendingGoodsCoupon = true;
            } else {
                pendingGoodsCoupon = false;
            }
        } else if (!couponApplied) {//如果已超过剩余应支付
            pendingGoodsCoupon = true;
        } else {
            pendingGoodsCoupon = false;
        }

        // With nothing selected, the totals return to the -1 sentinel so that the getters fall
        // back to the parent.
        if (selectedTicketCount + selectedGoodsCount == 0) {
            appliedDiscount = -1;
            payableAmount = -1;
        } else {
            appliedDiscount = ticketDiscount + goodsDiscount;
            payableAmount = totalPrice - appliedDiscount;
        }
    }

    /**
     * Drops every coupon choice, then passes the refresh up the chain.
     */
    @Override
    public void refresh() {
        resetSelection();
        if (parent != null) {
            parent.refresh();
        }
    }

    /**
     * Selects only position 0, unlocks the coupons of all three use types, and returns the
     * counters and totals to their starting values.
     */
    private void resetSelection() {
        if (!CommonHelper.getInstance().isEmpty3(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).selected != (i == 0)) {
                    items.get(i).selected = i == 0;
                }
            }
            //都不选设置所有商品状态只取决于自己
            markCouponsUsable(false, "VOUCHER_POLICY_FOR_TICKET"
                    , "VOUCHER_POLICY_FOR_TICKET_AND_GOODS"
                    , "VOUCHER_POLICY_FOR_GOODS");
            reset();
        }
    }

    @Override
    public String getDiscountText() {
        if (appliedDiscount != -1) {
            return "-" + TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatPercent(appliedDiscount);
        } else if (parent != null) {
            return parent.getDiscountText();
        }
        return null;
    }

    @Override
    public String getPayableText() {
        // Gives the formatted payableAmount while coupons are applied, otherwise the parent's
        // text.
        String ret = null;
        if (appliedDiscount != -1) {
            ret = TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatPercent(payableAmount);
        }
        if (ret == null && parent != null) {
            ret = parent.getPayableText();
        }
        return ret;
    }

    @Override
    public long getPayableAmount() {
        // -1 means this selector has no amount, so the parent's amount is used; with no parent the
        // result stays -1.
        long ret = payableAmount != -1 ? payableAmount : -1;
        if (ret == -1 && parent != null) {
            ret = parent.getPayableAmount();
        }
        return ret;
    }

    @Override
    public Object getSelectedItems() {
        // Collects the selected coupons from position 1 on as a List of CouponVo and re-syncs the
        // counters. An empty pick defers to the parent.
        if (!CommonHelper.getInstance().isEmpty3(items)) {
            List<CouponVo> result = new ArrayList<>();
            for (int i = 1; i < items.size(); i++) {
                if (i > 0) {
                    if (items.get(i).selected) {
                        result.add(items.get(i));
                    }
                }
            }
            recalculate();

            if (!CommonHelper.getInstance().isEmpty3(result)) {
                return result;
            }
        }
        if (parent != null) {
            return parent.getSelectedItems();
        }
        return null;
    }

    @Override
    public String getCouponLabel() {
        if (appliedDiscount != -1) {
            return TicketBaseApplication.getInstance().getString(R.string.coupon);
        } else if (parent != null) {
            return parent.getCouponLabel();
        }
        return null;
    }

    @Override
    public boolean isCouponApplied() {
        // couponApplied only counts while this selector has coupons; otherwise the parent decides,
        // and with no parent the answer is true.
        if (selectedTicketCount + selectedGoodsCount > 0) {
            return couponApplied;
        } else if (parent != null) {
            return parent.isCouponApplied();
        }
        return true;
    }

    @Override
    public int getStatus() {
        return discountStatus;
    }

    @Override
    public void clear() {
        // Puts the amounts back to -1 and the threshold to 0, then super.clear clears the parent
        // chain and drops the list; attach and configure set them again.
        goodsCouponAllowed = true;
        totalPrice = -1;
        goodsCost = -1;
        goodsDiscountCap = -1;
        ticketThreshold = 0;
        reset();
        super.clear();
    }

    /**
     * Clears the selection state but keeps the pay info amounts and the threshold.
     */
    private void reset() {
        appliedDiscount = -1;
        payableAmount = -1;
        selectedTicketCount = 0;
        selectedGoodsCount = 0;
        goodsDiscount = -1;
        ticketDiscount = -1;
        ticketsFull = false;
        pendingGoodsCoupon = false;
        discountStatus = -1;
    }

    @Override
    public boolean isThresholdReached() {
        // Only recalculate updates this flag.
        return ticketsFull;
    }

    @Override
    public boolean hasPendingGoodsCoupon() {
        return pendingGoodsCoupon;
    }
}
